/*
 * Draws a calendar month grid on top of MonthView, using its shared paint, theme, rowSize and
 * columnSize. drawLines strokes full-width horizontal separators, drawBG fills a cell's rectangle
 * with the select colour, and drawText centres each day number in its cell. createTheme installs
 * ADCircleDayTheme, which supplies every colour and size read here.
 */
package com.alnorix.matron.widget.calenderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;

public class CirclePointMonthView extends MonthView {
    public CirclePointMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    protected void drawLines(Canvas canvas, int lineAmount) {
        float lineLength=getWidth();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(theme.colorLine());
        // Lines start at i = 1, so none is drawn along the top edge; with rowSize 100 and
        // lineAmount 3 they fall at y = 100, 200 and 300.
        for (int i = 1; i <= lineAmount; i++) {
            float y = i * rowSize;

            Path path = new Path();
            path.moveTo(0, y);
            path.lineTo(lineLength, y);
            canvas.drawPath(path, paint);
        }
    }
    @Override
    protected void drawBG(Canvas canvas, int month, int weekNo, int startIndex, int length) {
        // The month argument is used as the column index; the cell spans one columnSize by one
        // rowSize.
        float x = (float) (columnSize * month);
        float y = (float) (rowSize * weekNo);
        float right = (float) (x + columnSize);
        float bottom = (float) (y + rowSize);
        float size=columnSize<rowSize*0.75?columnSize:rowSize;
        paint.setColor(theme.colorSelectBG());
        RectF rectF = new RectF();
        rectF.left=x;
        rectF.right=right;
        rectF.top=y;
        rectF.bottom=bottom;

        paint.setStyle(Paint.Style.FILL);
        // A length of 0 draws nothing; any other value fills the whole cell.
        if (length != 0) {
            canvas.drawRect(x, y, right, bottom, paint);
        }
    }
    void drawRoundedRect(Canvas canvas,int start){
        // Radii come in x,y pairs going clockwise from top-left: 12 at top-left, 0 at top-right
        // and bottom-right, 30 at bottom-left.
        float[] outerRadii = new float[]{12, 12f, 0f, 0f,0f,0f, 30f, 30f};
        //第三个参数是内圆角 计算方式 outerRadii[i] - stroke width
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
        drawable.getPaint().setColor(Color.RED);
        drawable.setBounds(10, 10, 310, 60);
        drawable.draw(canvas);
    }
    @Override
    protected void drawText(Canvas canvas, int column, int row, int year, int month, int day) {
        // The day matching currYear, currMonth and currDay gets the select-day colour; every other
        // day uses the weekday colour.
        if (year == currYear && month == currMonth && day == currDay) {
            paint.setColor(theme.colorSelectDay());
        }else {
            paint.setColor(theme.colorWeekday());
        }
        paint.setTextSize(theme.sizeDay());
        paint.setStyle(Paint.Style.STROKE);
        // Centres the text horizontally: with columnSize 100, a text width of 20 and column 2, x =
        // 200 + 40 = 240.
        float x = (float) (columnSize * column + (columnSize - paint.measureText(day + "")) / 2);
        // Ascent is negative and descent positive, so subtracting their mean centres the glyphs on
        // the row: rowSize 100, row 1, ascent -30, descent 10 gives y = 100 + 50 + 10 = 160.
        float y= (float) (rowSize * row + rowSize / 2 - (paint.ascent() + paint.descent()) / 2);
        canvas.drawText(day + "", x, y, paint);
    }

    @Override
    protected void createTheme() {
        theme=new ADCircleDayTheme();
    }
}
