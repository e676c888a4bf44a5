package a.g.b.a.g.a;

import a.g.b.a.a.u.a_2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Stand-in for the mobile ads SDK's app-open ad manager (shrunk name vl2): a load delivers a
 * {@link gg2} on the main looper. Its calls are remote calls, so they declare RemoteException.
 */
public class vl2 {
    public nk2 orientation;
    public eg2 listener;

    public void a(nk2 orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void a(eg2 listener) throws RemoteException {
        this.listener = listener;
    }

    /**
     * Every load succeeds without fetching anything; the ads SDK fetches over the network and can
     * fail.
     */
    public void b(gk2 request) throws RemoteException {
        final a_2.a_3 callback = listener.a;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(new gg2());
            }
        });
    }
}
