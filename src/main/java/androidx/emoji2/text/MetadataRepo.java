/*
 * Passes a restore result on: invoke wraps this object and the restored purchases in a
 * ShopServiceHelper with role 6 and runs it at once with a null argument.
 */
package androidx.emoji2.text;

import com.fenroren.tsugunai.RejectCallback;
import com.fenroren.tsugunai.ResolveCallback;
import com.fenroren.tsugunai.ShopServiceHelper;

/**
 * The restore callback: mMetadataList and mTypeface hold the ShopService, mEmojiCharArray the
 * reject and mRootNode the resolve callback. The restored purchases are mapped by
 * ShopServiceHelper role 6.
 */
public class MetadataRepo implements ResolveCallback {
    public final Object mMetadataList;
    public final Object mTypeface;
    public final RejectCallback mEmojiCharArray;
    public final ResolveCallback mRootNode;

    public MetadataRepo(Object shop, Object target, RejectCallback reject, ResolveCallback resolve) {
        mMetadataList = shop;
        mTypeface = target;
        mEmojiCharArray = reject;
        mRootNode = resolve;
    }

    @Override
    public void invoke(Object purchases) {
        // Passing this, rather than the single fields, hands the helper all four references stored
        // by the constructor.
        new ShopServiceHelper(this, purchases, 6).invoke(null);
    }
}
