package d.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for AppCompat's alert dialog (shrunk name d.b.k.k): an android.app.AlertDialog. */
public class k extends AlertDialog {

    public k(Context context) {
        super(context);
    }

    /** The dialog's texts and button listeners, set by the caller before the dialog is made. */
    public static class b {
        public final Context a;
        public CharSequence f, h, i, l;
        public DialogInterface.OnClickListener k, n;

        public b(Context context) {
            a = context;
        }
    }

    /** Builder: fill the params in a, then a() makes a dialog and b() makes one and shows it. */
    public static class a_2 {
        public final b a;

        public a_2(Context context) {
            a = new b(context);
        }

        /**
         * Applies only the title, the message and the positive and negative buttons; AppCompat's
         * builder also sets an icon, a neutral button, a list and a view.
         */
        public k a() {
            k dialog = new k(a.a);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            if (a.i != null) dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
            if (a.l != null) dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
            return dialog;
        }

        public k b() {
            k dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
