// Stands in for uCrop's UCropActivity (package com.yalantis.ucrop), which is not served: shows the
// input image under a crop frame of the requested aspect ratio that the user can move (and, in free
// style, resize from its lower right corner); "确定" writes the framed part as a JPEG to the output
// Uri and returns RESULT_OK with it, the cancel button returns RESULT_CANCELED, a failure returns
// UCrop.RESULT_ERROR with the Throwable.
package com.yalantis.ucrop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends AppCompatActivity {
    /**
     * This stub never reads these gesture constants and offers no pinch zoom or rotation. uCrop's
     * UCropActivity uses them to choose which gestures the image responds to.
     */
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    /**
     * Longest side of the image kept in memory; larger images are sampled down on reading.
     */
    private static final int MAX_SIDE = 2048;

    private Uri outputUri;
    private int quality;
    private Bitmap bitmap;
    private CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        quality = intent.getIntExtra(UCrop.EXTRA_QUALITY, 90);
        try {
            bitmap = readBitmap(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        int statusBarColor = intent.getIntExtra(UCrop.EXTRA_STATUS_BAR_COLOR, 0);
        if (statusBarColor != 0) {
            getWindow().setStatusBarColor(statusBarColor);
        }
        float aspectX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0);
        float aspectY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0);
        // The maximum result size that uCrop's withMaxResultSize sets is never read here, so the
        // crop is saved at its decoded pixel size. uCrop scales the result down to that limit.
        cropView = new CropView(this, bitmap, aspectX > 0 && aspectY > 0 ? aspectX / aspectY : 0,
                intent.getBooleanExtra(UCrop.EXTRA_FREE_STYLE, false), intent.getBooleanExtra(UCrop.EXTRA_SHOW_GRID, true));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setFitsSystemWindows(true);
        root.addView(createToolbar(intent), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(56)));
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private View createToolbar(Intent intent) {
        int widgetColor = intent.getIntExtra(UCrop.EXTRA_WIDGET_COLOR, Color.WHITE);
        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(intent.getIntExtra(UCrop.EXTRA_TOOLBAR_COLOR, Color.DKGRAY));

        View cancel;
        int cancelDrawable = intent.getIntExtra(UCrop.EXTRA_CANCEL_DRAWABLE, 0);
        if (cancelDrawable != 0) {
            ImageView cancelImage = new ImageView(this);
            cancelImage.setImageResource(cancelDrawable);
            cancelImage.setScaleType(ImageView.ScaleType.CENTER);
            cancel = cancelImage;
        } else {
            cancel = toolbarText("取消", widgetColor);
        }
        cancel.setContentDescription("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        toolbar.addView(cancel, new LinearLayout.LayoutParams(dp(56), LinearLayout.LayoutParams.MATCH_PARENT));

        TextView title = toolbarText(intent.getStringExtra(UCrop.EXTRA_TITLE), widgetColor);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));

        TextView confirm = toolbarText("确定", widgetColor);
        confirm.setOnClickListener(v -> cropAndSave());
        toolbar.addView(confirm, new LinearLayout.LayoutParams(dp(72), LinearLayout.LayoutParams.MATCH_PARENT));
        return toolbar;
    }

    private TextView toolbarText(String text, int color) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private void cropAndSave() {
        try {
            Rect crop = cropView.getCropRect();
            // The result is always JPEG and any compression format option is ignored. uCrop writes
            // in the format set through UCrop.Options.setCompressionFormat.
            Bitmap cropped = Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
            try (OutputStream out = openOutput(outputUri)) {
                if (!cropped.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                    throw new IOException("Could not write " + outputUri);
                }
            }
            // Only the output Uri is returned. uCrop's result also carries the crop aspect ratio,
            // the image width and height and the offsets, so UCrop.getOutputImageWidth and its
            // siblings find none of those extras in this Intent.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri));
            finish();
        } catch (Exception e) {
            finishWithError(e);
        }
    }

    private void finishWithError(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }

    private Bitmap readBitmap(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("No input image");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = openInput(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        // The cap is a fixed 2048 pixels, and the sample size doubles until the longest side fits:
        // a 5000-pixel side gives 1, 2 and then 4, which decodes at 1250 pixels. uCrop instead
        // derives its limit from the device.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap decoded;
        try (InputStream in = openInput(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("Not an image: " + uri);
        }
        return decoded;
    }

    private InputStream openInput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("No output Uri");
        }
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot open " + uri);
        }
        return out;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Draws the image fitted in the view with the crop frame over it. The frame is kept in image
     * pixels, so the crop does not depend on the view's size.
     */
    @SuppressLint("ViewConstructor")
    static class CropView extends View {
        private static final int NONE = 0;
        private static final int MOVE = 1;
        private static final int RESIZE = 2;

        private final Bitmap bitmap;
        private final boolean freeStyle;
        private final boolean showGrid;
        private final RectF frame = new RectF();
        private final RectF shown = new RectF();
        private final Paint dimPaint = new Paint();
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float touchSize;
        private int dragMode = NONE;
        private float lastX;
        private float lastY;

        CropView(Context context, Bitmap bitmap, float aspect, boolean freeStyle, boolean showGrid) {
            super(context);
            this.bitmap = bitmap;
            this.freeStyle = freeStyle;
            this.showGrid = showGrid;
            touchSize = 32 * context.getResources().getDisplayMetrics().density;
            setBackgroundColor(Color.BLACK);
            dimPaint.setColor(0x99000000);
            linePaint.setColor(Color.WHITE);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
            // The largest centred frame of the aspect ratio (width / height) that fits the image.
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            if (aspect > 0) {
                if (width / height > aspect) {
                    width = height * aspect;
                } else {
                    height = width / aspect;
                }
            }
            float left = (bitmap.getWidth() - width) / 2f;
            float top = (bitmap.getHeight() - height) / 2f;
            frame.set(left, top, left + width, top + height);
        }

        /**
         * The framed part of the image, in image pixels, at least 1 x 1.
         */
        Rect getCropRect() {
            int left = Math.max(0, Math.min(Math.round(frame.left), bitmap.getWidth() - 1));
            int top = Math.max(0, Math.min(Math.round(frame.top), bitmap.getHeight() - 1));
            int right = Math.max(left + 1, Math.min(Math.round(frame.right), bitmap.getWidth()));
            int bottom = Math.max(top + 1, Math.min(Math.round(frame.bottom), bitmap.getHeight()));
            return new Rect(left, top, right, bottom);
        }

        private float scale() {
            return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float scale = scale();
            float offsetX = (getWidth() - bitmap.getWidth() * scale) / 2f;
            float offsetY = (getHeight() - bitmap.getHeight() * scale) / 2f;
            shown.set(offsetX, offsetY, offsetX + bitmap.getWidth() * scale, offsetY + bitmap.getHeight() * scale);
            canvas.drawBitmap(bitmap, null, shown, null);
            float left = offsetX + frame.left * scale;
            float top = offsetY + frame.top * scale;
            float right = offsetX + frame.right * scale;
            float bottom = offsetY + frame.bottom * scale;
            canvas.drawRect(0, 0, getWidth(), top, dimPaint);
            canvas.drawRect(0, bottom, getWidth(), getHeight(), dimPaint);
            canvas.drawRect(0, top, left, bottom, dimPaint);
            canvas.drawRect(right, top, getWidth(), bottom, dimPaint);
            canvas.drawRect(left, top, right, bottom, linePaint);
            if (showGrid) {
                for (int i = 1; i < 3; i++) {
                    float x = left + (right - left) * i / 3f;
                    float y = top + (bottom - top) * i / 3f;
                    canvas.drawLine(x, top, x, bottom, linePaint);
                    canvas.drawLine(left, y, right, y, linePaint);
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float scale = scale();
            if (scale <= 0) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    float x = (event.getX() - shown.left) / scale;
                    float y = (event.getY() - shown.top) / scale;
                    float reach = touchSize / scale;
                    // Only the lower right corner resizes, and only in free style. In free style
                    // uCrop's frame can be dragged from any corner, and its image can be zoomed,
                    // moved and rotated under the frame, which this view cannot do.
                    if (freeStyle && Math.abs(x - frame.right) < reach && Math.abs(y - frame.bottom) < reach) {
                        dragMode = RESIZE;
                    } else if (frame.contains(x, y)) {
                        dragMode = MOVE;
                    } else {
                        dragMode = NONE;
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    return dragMode != NONE;
                }
                case MotionEvent.ACTION_MOVE: {
                    float dx = (event.getX() - lastX) / scale;
                    float dy = (event.getY() - lastY) / scale;
                    lastX = event.getX();
                    lastY = event.getY();
                    if (dragMode == MOVE) {
                        dx = Math.max(-frame.left, Math.min(dx, bitmap.getWidth() - frame.right));
                        dy = Math.max(-frame.top, Math.min(dy, bitmap.getHeight() - frame.bottom));
                        frame.offset(dx, dy);
                    } else if (dragMode == RESIZE) {
                        float min = touchSize / scale;
                        frame.right = Math.max(frame.left + min, Math.min(frame.right + dx, bitmap.getWidth()));
                        frame.bottom = Math.max(frame.top + min, Math.min(frame.bottom + dy, bitmap.getHeight()));
                    }
                    invalidate();
                    return true;
                }
                default:
                    dragMode = NONE;
                    return true;
            }
        }
    }
}
