/*
 * Custom View that draws a half-circle gauge with a green arc and a centred number. A transparent
 * outer ring and fill sit under a 180° grey track, with the green progress arc drawn over it.
 * setData clamps the arc sweep, formats the number text and calls invalidate, and the next onDraw
 * paints from those fields. The first onDraw starts a two-second animator that redraws the view on
 * every frame. onMeasure keeps the view square, so onDraw can use the smaller half-size as a
 * radius.
 */
package com.lanlazo.sddq.magnetic;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.NumberUtils;

public class Magnetic extends View {
    /**
     * 最外圈圆画笔
     */
    public Paint outerRingPaint;
    /**
     * 内部填充圆画笔
     */
    public Paint innerFillPaint;
    /**
     * 仪表盘底层圆弧画笔
     */
    public Paint arcPaint;
    /**
     * 仪表盘进度圆弧画笔
     */
    public Paint progressArcPaint;

    public Paint ringPaint;

    public Paint bookmarkBgPaint;

    /**
     * 数值文字画笔
     */
    public Paint valueTextPaint;
    /**
     * 仪表盘圆弧的起始角度
     */
    public final int startAngle = 180;
    /**
     * 底层圆弧扫过的角度
     */
    public final int sweepAngle = 180;
    /**
     * 最小值
     */
    public static final int MIN_VALUE = 0;

    /**
     * Sweep of the green arc in degrees, clamped by setData to 0..maxValue and to the 180° track.
     * With maxValue 120, the largest value covers 120° of the track.
     */
    public float progress = 0;
    /**
     * 最大刻度
     */
    public int maxValue = 120;
    /**
     * 当前显示的数值
     */
    public String text = "0";
    /**
     * 单位
     */
    public String suffix = "";
    /**
     * 动画更新
     */
    public float animatedValue = -1000;

    public Magnetic(Context context, AttributeSet attrs) {
        super(context, attrs);
        outerRingPaint = new Paint();
        outerRingPaint.setColor(Color.TRANSPARENT);
        outerRingPaint.setStyle(Paint.Style.STROKE); // 描边模式
        outerRingPaint.setAntiAlias(true);

        innerFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerFillPaint.setColor(Color.TRANSPARENT);
        //底层圆弧画笔
        arcPaint = new Paint();
        arcPaint.setColor(Color.parseColor("#BBE1E8DE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        //底层圆弧上面的进度圆弧
        progressArcPaint = new Paint();
        progressArcPaint.setColor(Color.parseColor("#00A419"));
        progressArcPaint.setStyle(Paint.Style.STROKE);
        progressArcPaint.setAntiAlias(true);
        progressArcPaint.setStrokeCap(Paint.Cap.ROUND);

        new Paint(Paint.ANTI_ALIAS_FLAG).setColor(Color.parseColor("#1297DA"));

        ringPaint = new Paint();
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(Color.parseColor("#3780FF"));
        ringPaint.setAntiAlias(true);

        bookmarkBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bookmarkBgPaint.setColor(Color.parseColor("#B4E3EA"));
        bookmarkBgPaint.setAntiAlias(true);
        bookmarkBgPaint.setStyle(Paint.Style.STROKE);
        bookmarkBgPaint.setStrokeCap(Paint.Cap.ROUND);

        valueTextPaint = new Paint();
        valueTextPaint.setAntiAlias(true);
        valueTextPaint.setColor(Color.parseColor("#00A419"));
        valueTextPaint.setTextSize(50);

    }

    public Magnetic(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //强制宽高相同(未指定时默认为250px)
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 250 :
                MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? 250 :
                MeasureSpec.getSize(heightMeasureSpec);
        // Example: EXACTLY 300 wide and AT_MOST 400 high measures 300x300; both UNSPECIFIED gives
        // 250x250.
        width = Math.min(width, height);
        //设置宽高
        setMeasuredDimension(width, width);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        //控件中点位置
        float cWidth = getWidth() / 2;
        // getWidth() / 2 and getHeight() / 2 are integer divisions, so an odd size such as 251
        // gives a centre of 125.0.
        float cHeight = getHeight() / 2;
        float inner = 150;
        //最小半径
        float min = Math.min(cWidth, cHeight);
        // -1000 marks that the entry animation has not started. Setting it to 0 right away means
        // only the first draw creates the animator, and the animator then writes values from 0 to
        // 1.
        if (animatedValue == -1000) {
            animatedValue = 0;
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(2000);
            // Each animation frame stores the value and calls invalidate, so onDraw keeps running
            // for the 2000 ms.
            animator.addUpdateListener(animation -> {
                animatedValue = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
        /**************************绘制最外圈描边圆*********************************/
        outerRingPaint.setStrokeWidth(inner / 75);
        // inner is always 150, so the stroke is 150 / 75 = 2 px. The outer circle's radius is the
        // smaller half-size, and the fill circle sits 2 px inside it.
        float outerRadius = min;
        canvas.drawCircle(cWidth, cHeight, outerRadius, outerRingPaint);
        canvas.drawCircle(cWidth, cHeight, outerRadius - inner / 75, innerFillPaint);

        /**************************设置百分比圆弧和底层圆弧的画笔宽度************************/
        float cut = 50;
        // For a 500x500 view: min 250, diameter 500 - 72 - 2 = 426, so the rect runs from (74,74)
        // to (426,426). That is a 352 px oval centred on (250,250), stroked 50 px wide.
        float diameter = min * 2 - 72 - inner / 75;
        arcPaint.setStrokeWidth(cut);
        progressArcPaint.setStrokeWidth(cut);
        /**************************绘制百分比圆弧和底层圆弧************************/
        RectF rectF = new RectF(74, 74,
                diameter, diameter);
        // Android measures arc angles clockwise from 3 o'clock, so a start of 180 is 9 o'clock and
        // the 180° sweep runs over the top to 3 o'clock.
        canvas.drawArc(rectF, startAngle, sweepAngle, false, arcPaint);//画出底层圆弧
        // Shares the track's start and rect, so a progress of 60 colours the left third of the
        // half circle.
        canvas.drawArc(rectF, startAngle, progress, false, progressArcPaint);//画出彩色百分比圆弧


        /**************************绘制当前数值文字************************/
        float width1 = valueTextPaint.measureText(text, 0, text.length());
        // The x position subtracts half the measured text width, which centres the text. The
        // baseline sits 72 + 50 px above the bottom, at 378 for a 500 px view.
        canvas.drawText(text, cWidth - width1 / 2.0f, getHeight() - 72 - cut, valueTextPaint);
    }

    /**
     * 填充数据
     *
     * @param value 当前数值
     */
    public void setData(float value) {
        // Only the arc is clamped. The text below is built from the raw value, so 150 draws a 120°
        // arc but shows 150.
        if (value < MIN_VALUE) {//如果设置小于0,就直接赋值0.
            // Examples with maxValue 120: -5 gives 0, 60 stays 60, and anything above 120 becomes
            // 120.
            progress = MIN_VALUE;
        } else if (value > Math.min(maxValue, sweepAngle)) {//如果设置大于最大值,就直接赋值最大值.
            progress = Math.min(maxValue, sweepAngle);
        } else {//在区间内,就直接赋值
            progress = value;
        }
        // NumberUtils formats the raw value with one fractional digit, then the suffix is
        // appended; the suffix is empty by default.
        text = NumberUtils.format(value, 1) + suffix;
        // invalidate schedules a fresh onDraw, which reads progress and text.
        invalidate();//通知系统更新
    }

}
