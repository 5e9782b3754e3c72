/*
 * Rasterizes queued characters one at a time into RGBA bitmaps for the native renderer. Text is
 * collected with AddToDraw under the object lock. GetTextGlyph swaps the queue out under the same
 * lock, then draws each character with an outline paint and a fill paint on one reused square
 * canvas. It copies each result into a TextGlyph together with its advance width and sizes. The
 * constructor derives the canvas edge and baseline from the font metrics, so every glyph shares
 * one fixed size.
 */
package com.ixladex.mapengine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class GLText {

    /**
     * One rendered character: its string, font size, advances, square canvas edge and raw pixel
     * bytes, where dataSize is canvasSize² × 4.
     */
    public class TextGlyph {
        int fontSize;
        float advanceH;
        float advanceV;
        int canvasSize;
        int dataSize;
        String str;
        byte [] data;
    }

    /**
     * Pending characters not yet rendered; guarded by this object's lock and cleared by each
     * GetTextGlyph call.
     */
    String strNeedDraw =  "";
    int fontSize = 30;
    int canvasSize = 32;
    int padding = 1;
    Canvas canvas;
    Bitmap bitmap;
    Paint paint;
    Paint paintStroke;
    Paint.FontMetrics metrics;
    float fontHeight;
    float fontAscent;
    float fontDescent;
    float fontShiftY;

    public GLText(String fontPath, int size, int padding) {

        fontSize = size;
        this.padding = padding;

        // load font
        Typeface typeface;
        // An empty path selects the default bold typeface; any other path is loaded as a font
        // file.
        if(fontPath.isEmpty()) {
            typeface =Typeface.DEFAULT_BOLD;
        }else{

            typeface = Typeface.createFromFile(fontPath);
        }

        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setTextSize(fontSize);
        this.paint.setColor(Color.BLACK);
        this.paint.setTypeface(typeface);

        // Outline paint: red, stroke style, width 6. GetTextGlyph draws it before the black fill,
        // so the fill covers the inner part of the stroke.
        this.paintStroke = new Paint();
        this.paintStroke.setAntiAlias(true);
        this.paintStroke.setTextSize(fontSize);
        this.paintStroke.setColor(Color.RED);
        this.paintStroke.setTypeface(typeface);
        paintStroke.setStrokeWidth(6);
        paintStroke.setStyle(Paint.Style.STROKE);

        this.metrics = this.paint.getFontMetrics();
        this.paintStroke.getFontMetrics();

        // Metric values above the baseline are negative, so absolute values are taken before
        // summing or comparing.
        fontHeight = (float) Math.ceil(Math.abs(this.metrics.bottom) + Math.abs(this.metrics.top));
        // The smaller of ascent and top is used, so the canvas is sized to the typical glyph
        // height rather than the tallest possible extent.
        fontAscent = (float) Math.ceil(Math.min(Math.abs(this.metrics.ascent), Math.abs(this.metrics.top)));
        fontDescent = (float) Math.ceil(Math.min(Math.abs(this.metrics.descent), Math.abs(this.metrics.bottom)));

        // Baseline y for drawing. For example, ascent 30 and padding 2 put the baseline at 32.
        fontShiftY = (fontAscent + padding);

        // Square canvas edge. For example, ascent 30, descent 8 and padding 2 give ceil(30 + 8 +
        // 4) = 42, so each glyph carries 42 × 42 × 4 = 7056 bytes.
        canvasSize = (int) Math.ceil(fontAscent + fontDescent + padding*2);

        // create an empty bitmap
        bitmap = Bitmap.createBitmap(canvasSize,
                canvasSize, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    /**
     * Deduplicates by substring: a string already contained in the queue is skipped. A longer
     * string is appended whole, even if some of its characters are already queued.
     */
    public synchronized void AddToDraw(String str) {
        if (!strNeedDraw.contains(str)) {
            strNeedDraw += str;
        }
    }

    /**
     * Returns an empty array when nothing is queued. Only the swap is locked, so AddToDraw callers
     * are not blocked while glyphs render.
     */
    public TextGlyph [] GetTextGlyph() {
        String str;
        int length;

        synchronized(this) {
            str = strNeedDraw;
            strNeedDraw = "";
            length = str.length();
        }

        TextGlyph[] vecTextTexture = new TextGlyph[length];
        float[] textWidth = new float[2];

        // Works one char at a time; the single bitmap is erased before each draw, and its pixels
        // are copied out before the next character overwrites them.
        for (int i = 0; i < length;++i ) {
            paint.getTextWidths(str, i, i + 1, textWidth);
            bitmap.eraseColor(  0 );

            String charStr =  str.substring(i, i + 1);
            canvas.drawText(charStr, padding, fontShiftY, paintStroke);
            canvas.drawText(charStr, padding, fontShiftY, paint);

            vecTextTexture[i] = new TextGlyph();

            vecTextTexture[i].str = str.substring(i, i + 1);
            vecTextTexture[i].advanceH =  textWidth[0];
            // The vertical advance is set to the same horizontal width that getTextWidths
            // measured.
            vecTextTexture[i].advanceV =  textWidth[0];
            vecTextTexture[i].fontSize = fontSize;
            vecTextTexture[i].canvasSize = canvasSize;
            vecTextTexture[i].dataSize = canvasSize * canvasSize *4;//RGBA_8888
            vecTextTexture[i].data = new byte[vecTextTexture[i].dataSize];

            bitmap.copyPixelsToBuffer(ByteBuffer.wrap(vecTextTexture[i].data) );
        }
        return vecTextTexture;
    }
}
