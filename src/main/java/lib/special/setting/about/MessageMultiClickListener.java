/*
 * Saves a snapshot of the tapped view, drawn into a bitmap, as a JPEG at the about screen's
 * tempImageFile. It does nothing when the screen has no file. A failed write is only logged.
 */
package lib.special.setting.about;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.special.setting.aboutus.CnAboutActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import lib.special.setting.widget.MultiClickHelper;
import lib.special.util.AppLog;

/**
 * A multi-click on the info dialog's message saves it as a picture to the screen's temp image
 * file, which is deleted when the screen goes.
 */
public class MessageMultiClickListener implements MultiClickHelper.OnMultiClickListener {

    public final CnAboutActivity activity;

    public MessageMultiClickListener(CnAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMultiClick(View view) {
        // A null file means there is nowhere to save.
        if (activity.tempImageFile == null) {
            return;
        }
        // Bitmap.createBitmap rejects zero sizes, so a view that is not laid out yet still gets a
        // 1×1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        // Captures what the view shows at the moment of the last click.
        view.draw(new Canvas(bitmap));
        // The mkdirs result is not checked. If the folder is still missing, the stream below
        // throws and the catch handles it.
        activity.tempImageFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(activity.tempImageFile)) {
            // JPEG at quality 90, with no alpha channel kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // The error reaches AppLog, which writes it only while logging is enabled.
            AppLog.info("CnAboutActivity", "cannot save " + activity.tempImageFile + ": " + e);
        }
    }
}
