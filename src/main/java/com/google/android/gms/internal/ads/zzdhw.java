/*
 * Holds the popup's references and state number. setState only stores the number, and nothing in
 * this class reacts to it.
 */
package com.google.android.gms.internal.ads;

/**
 * The credit post popup's controller: zzb holds its LocalizeModel, zzo the TextView that shows the
 * result and zzg the callback of its report button. state is 0 while editing, 1 while posting and
 * 2 once a result is shown.
 */
public class zzdhw {
    public Object zzb;
    public Object zzo;
    public Object zzg;
    public int state;

    public zzdhw(Object localizeModel, Object textView, Object reportCallback) {
        zzb = localizeModel;
        zzo = textView;
        zzg = reportCallback;
    }

    public void setState(int state) {
        this.state = state;
    }
}
