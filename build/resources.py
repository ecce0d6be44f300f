#!/usr/bin/env python3
"""Android build steps Maven has no plugin for, run in generate-sources (see pom.xml).

1. target/main-src: links to src/main/java less the files build/excluded.txt names (kept out of the build).
2. The AARs that copy-dependencies put in target/aar: classes onto the class path (target/classes, or
   target/test-classes for test-only ones), res/ rewritten so that Debian's aapt v1 reads it, assets merged.
3. aapt packages src/main/res over the libraries' res into target/resources.ap_ and writes R.txt.
4. R.java for the app and for every library package, from that one table.
5. com/android/tools/test_config.properties, which tells Robolectric where the manifest and resources are.
Usage: resources.py <project dir> <android-all jar>
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

BASE, ANDROID_ALL = sys.argv[1], sys.argv[2]
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.aryhkj.sdsjwxdt"
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)
    return path


def link_sources():
    src, out = os.path.join(BASE, "src/main/java"), fresh(os.path.join(TARGET, "main-src"))
    with open(os.path.join(BASE, "build/excluded.txt")) as f:
        patterns = [l.strip() for l in f if l.strip() and not l.startswith("#")]
    for root, _, names in os.walk(src):
        for n in names:
            rel = os.path.relpath(os.path.join(root, n), src)
            if any(fnmatch.fnmatch(rel, p) for p in patterns):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(root, n), os.path.join(out, rel))


# Jetifier's mapping for the support-library classes that SmartRefreshLayout 2.1.0 (built for the old support
# library) calls; its classes are rewritten to the AndroidX ones as Android's build does with enableJetifier.
SUPPORT = [(a.encode(), b.encode()) for a, b in (
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"), ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/widget/", "androidx/core/widget/"), ("android/support/v4/app/", "androidx/fragment/app/"),
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"))]
POOL_SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def jetify(data):
    """A class file with its constant pool's support-library names replaced by the AndroidX ones."""
    if b"android/support/" not in data:
        return data
    out, i, k, count = bytearray(data[:10]), 10, 1, int.from_bytes(data[8:10], "big")
    while k < count:
        tag = data[i]
        if tag == 1:
            end = i + 3 + int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:end]
            for a, b in SUPPORT:
                text = text.replace(a, b)
            out += b"\x01" + len(text).to_bytes(2, "big") + text
            i = end
        else:
            out += data[i:i + POOL_SIZES[tag]]
            i += POOL_SIZES[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def unpack_aars():
    names = sorted(os.listdir(os.path.join(TARGET, "aar/all")))
    main_aars = set(os.listdir(os.path.join(TARGET, "aar/main")))
    stamp = os.path.join(TARGET, "aar-x/.stamp")
    key = "\n".join(names + ["jetified"])
    if os.path.exists(stamp) and open(stamp).read() == key:
        return names
    for d in ("aar-x", "classes", "test-classes"):
        fresh(os.path.join(TARGET, d))
    for n in names:
        dest = os.path.join(TARGET, "aar-x", n[:-4])
        with zipfile.ZipFile(os.path.join(TARGET, "aar/all", n)) as z:
            z.extractall(dest)
        classes = os.path.join(TARGET, "classes" if n in main_aars else "test-classes")
        libs = os.path.join(dest, "libs")
        jars = [os.path.join(dest, "classes.jar")] + ([os.path.join(libs, j) for j in os.listdir(libs)]
                                                      if os.path.isdir(libs) else [])
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for m in z.namelist():
                        if n.startswith("refresh-") and m.endswith(".class"):
                            os.makedirs(os.path.dirname(os.path.join(classes, m)), exist_ok=True)
                            open(os.path.join(classes, m), "wb").write(jetify(z.read(m)))
                        elif not m.startswith("META-INF/") or m.startswith("META-INF/services/") or m.endswith(".kotlin_module"):
                            z.extract(m, classes)
    open(stamp, "w").write(key)
    return names


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


def android_attr_ids():
    out = subprocess.run(["javap", "-constants", "-cp", ANDROID_ALL, "android.R$attr"],
                         capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}


def api_level(folder):
    for q in folder.split("-")[1:]:
        m = re.fullmatch(r"v(\d+)", q)
        if m:
            return int(m.group(1))
    return 0


def rewrite_res(aars, known):
    """Copies each library's res/ to target/res/<aar>, rewritten for aapt v1. Returns the android attrs
    dropped from each declare-styleable."""
    dropped, macros, files = {}, {}, []
    out_root = fresh(os.path.join(TARGET, "res"))
    for n in aars:
        res = os.path.join(TARGET, "aar-x", n[:-4], "res")
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            if api_level(folder) >= 30:
                continue
            for f in os.listdir(os.path.join(res, folder)):
                dest = os.path.join(out_root, n[:-4], folder, f)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy(os.path.join(res, folder, f), dest)
                if f.endswith(".xml"):
                    files.append((folder, dest))
    for folder, path in files:
        if folder.startswith("values"):
            text = open(path, encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
    for folder, path in files:
        text = open(path, encoding="utf-8").read()
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
        if folder.startswith("values"):
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

            def styleable(m):
                body = m.group(2)

                def attr(a):
                    name = a.group(1)
                    if name not in known:
                        dropped.setdefault(m.group(1), set()).add(name)
                        return ""
                    return '<attr name="android:%s"/>' % name
                body = re.sub(r'<attr\b[^>]*?name="android:(\w+)"[^>]*?(?:/>|>\s*</attr>)', attr, body)
                return '<declare-styleable name="%s">%s</declare-styleable>' % (m.group(1), body)
            text = re.sub(r'<declare-styleable name="([^"]+)"[^>]*>(.*?)</declare-styleable>', styleable, text,
                          flags=re.S)
            text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda a: a.group(0) if a.group(1) in known else "", text)
        else:
            text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda a: a.group(0) if a.group(1) in known else "", text)
        open(path, "w", encoding="utf-8").write(text)
    return dropped


def merge_assets(aars):
    out = fresh(os.path.join(TARGET, "assets"))
    for d in [os.path.join(BASE, "src/main/assets")] + [os.path.join(TARGET, "aar-x", n[:-4], "assets") for n in aars]:
        if os.path.isdir(d):
            shutil.copytree(d, out, dirs_exist_ok=True)
    return out


def parse_symbols(path):
    """R.txt as {(type, name): value} plus the styleables as {name: [(child, attr id)]} in index order."""
    values, styleables, current = {}, {}, None
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        if kind == "int[]":
            ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]
            current = styleables[name] = [[None, i] for i in ids]
        elif typ == "styleable":
            idx = int(value)
            if current is not None and idx < len(current):
                current[idx][0] = name
            values[(typ, name)] = idx
        else:
            values[(typ, name)] = int(value, 16)
    return values, styleables


def fix_styleables(values, styleables, dropped, ids):
    """Puts the android attrs dropped for aapt back into the arrays, sorted by id, and renumbers."""
    for name, attrs in dropped.items():
        if name not in styleables:
            continue
        entries = styleables[name] + [[name + "_android_" + a, ids[a]] for a in attrs if a in ids]
        entries.sort(key=lambda e: e[1] & 0xffffffff)
        styleables[name] = entries
        for i, (child, _) in enumerate(entries):
            values[("styleable", child)] = i


def write_r(package, entries, values, styleables, out):
    by_type = {}
    for typ, name in entries:
        by_type.setdefault(typ, []).append(name)
    lines = ["package %s;" % package, "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append("  public static final class %s {" % typ)
        for name in sorted(set(by_type[typ])):
            if typ == "styleable" and name in styleables and (typ, name) not in values:
                ids = ", ".join("0x%08x" % (i & 0xffffffff) for _, i in styleables[name])
                lines.append("    public static final int[] %s = { %s };" % (name, ids))
            else:
                lines.append("    public static final int %s = 0x%x;" % (name, values.get((typ, name), 0) & 0xffffffff))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def library_entries(r_txt):
    entries = []
    for line in open(r_txt):
        parts = line.split(None, 3)
        if len(parts) >= 3:
            entries.append((parts[1], parts[2]))
    return entries


def main():
    link_sources()
    aars = unpack_aars()
    main_aars = sorted(os.listdir(os.path.join(TARGET, "aar/main")))
    dropped = rewrite_res(main_aars, framework_attrs())
    assets = merge_assets(main_aars)
    gen = fresh(os.path.join(TARGET, "aapt-gen"))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", MANIFEST,
           "-S", os.path.join(BASE, "src/main/res")]
    for n in main_aars:
        if os.path.isdir(os.path.join(TARGET, "res", n[:-4])):
            cmd += ["-S", os.path.join(TARGET, "res", n[:-4])]
    cmd += ["-A", assets, "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", gen,
            "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(cmd, check=True)
    values, styleables = parse_symbols(os.path.join(gen, "R.txt"))
    fix_styleables(values, styleables, dropped, android_attr_ids())
    for name, entries in styleables.items():
        for i, (child, _) in enumerate(entries):
            if child:
                values[("styleable", child)] = i
    out = fresh(os.path.join(TARGET, "generated-sources/r"))
    app_entries = [k for k in values] + [("styleable", s) for s in styleables]
    write_r(APP_PACKAGE, app_entries, values, styleables, out)
    packages = {}
    for n in main_aars:
        d = os.path.join(TARGET, "aar-x", n[:-4])
        r_txt, manifest = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
            packages.setdefault(package, []).extend(library_entries(r_txt))
    for package, entries in packages.items():
        if package != APP_PACKAGE:
            write_r(package, entries, values, styleables, out)
    config = os.path.join(TARGET, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, os.path.join(TARGET, "resources.ap_"), APP_PACKAGE))


main()
