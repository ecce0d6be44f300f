/*
 * Serves one fixed adapter for exactly two classes. create compares the token's raw class by
 * identity against type and alternateType, returning the adapter on a match and null otherwise.
 * For example, with Integer and int, a token for either gets the adapter, while a token for Number
 * gets null because subclasses are not matched.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements xd0 {
    public final Class alternateType;

    public final Class type;

    public final wd0 adapter;

    public SingleTypeAdapterFactory(Class box, Class unboxed, wd0 adapter) {
        this.alternateType = box;
        this.type = unboxed;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> wd0<T> create(on gson, ge0<T> typeToken) {
        Class<? super T> rawType = typeToken.a;
        return rawType == this.alternateType || rawType == type ? (wd0<T>) adapter : null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + type.getName() + "+" + alternateType.getName() + ",adapter=" + adapter + "]";
    }
}
