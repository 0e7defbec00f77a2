package app.scan;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.AsyncTask;

import app.history.HistoryListener;
import app.history.upload.Uploader;

import java.io.InputStream;

import okio.Okio;

import org.json.JSONObject;

/**
 * A scan off the main thread: the picked image is read and uploaded (Uploader), the reply read as
 * a ScanResult; the listener gets the result, or the exception of any step, on the main thread.
 */
public class ScanTask extends AsyncTask<Uri, Void, Object> {
    private final ContentResolver resolver;
    private final HistoryListener listener;

    public ScanTask(ContentResolver resolver, HistoryListener listener) {
        this.resolver = resolver;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Uri... images) {
        try (InputStream in = resolver.openInputStream(images[0])) {
            byte[] image = Okio.buffer(Okio.source(in)).readByteArray();
            return new ScanResult(new JSONObject(new Uploader(image).upload()));
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof ScanResult) {
            listener.onResult((ScanResult) result);
        } else {
            listener.onError((Exception) result);
        }
    }
}
