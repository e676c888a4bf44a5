package a.d.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the image loader's request (shrunk name a.d.a.j): shows the placeholder, fetches
 * the URL on a worker thread and sets the decoded bitmap on the main thread.
 */
public class j {

    public final String url;
    public int placeholder;

    public j(String url) {
        this.url = url;
    }

    public j a(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /** The view is tagged with the URL, so a recycled view only takes the image of its last request. */
    public void a(final ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        view.setTag(url);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                Bitmap bitmap;
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
                if (bitmap != null) {
                    main.post(() -> {
                        if (url.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            } catch (IOException ex) {
                // The placeholder stays.
            }
        }).start();
    }
}
