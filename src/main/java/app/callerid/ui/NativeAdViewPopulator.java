/*
 * Turns each loaded native ad into a view for a PINActivity: it inflates the ad_unified layout,
 * fills the media, body, call-to-action, icon, price, store, rating and advertiser views from the
 * ad, then swaps the result into the activity's nativeAdLayout. Each asset follows one pattern: a
 * null value hides its view, otherwise the view is made visible and given the value, mostly
 * through small binder helpers.
 */
package app.callerid.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.codes.PINActivity;

import binders.StoreBinder;
import app.callerid.handlers.BodyViewStyler;
import app.callerid.handlers.CallToActionStyler;
import app.callerid.handlers.MediaViewBinder;
import binders.HeadlineBinder;
import binders.IconBinder;
import binders.AdvertiserBinder;
import binders.PriceBinder;
import binders.AdViewBinder;
import binders.RatingBinder;
import com.google.android.gms.ads.nativead.NativeAd;
import binders.ChildViewFinder;
import com.google.android.gms.internal.ads.NativeAdImpl;

public final class NativeAdViewPopulator implements NativeAd.OnNativeAdLoadedListener {

    public final PINActivity activity;

    public NativeAdViewPopulator(PINActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated with no parent; it is attached only at the end, after all assets are set.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        MediaViewBinder.bindNativeAdMedia(mediaView, ImageView.ScaleType.CENTER_CROP, nativeAdView, mediaView, R.id.ad_headline);

        AdViewBinder.bindViews(nativeAdView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);

        // Whether the body view shows depends on what HeadlineBinder.bindHeadline returns for the
        // view ChildViewFinder.registerViews hands back: null hides the body, otherwise it is made
        // visible and given the ad's body text.
        if (HeadlineBinder.bindHeadline(nativeAd, (TextView) ChildViewFinder.registerViews(nativeAdView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
            // INVISIBLE keeps the hidden view's space in the layout, so a missing text asset does
            // not shift the others.
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) BodyViewStyler.styleBodyView(nativeAdView, View.VISIBLE)).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionStyler.styleCallToAction(nativeAdView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }

        // The icon is read from NativeAdImpl, so the ad must be that class or the cast throws;
        // unlike the text assets, a missing icon uses GONE and gives up its space.
        if (((NativeAdImpl) nativeAd).icon == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            IconBinder.bindIcon((ImageView) nativeAdView.getIconView(), ((NativeAdImpl) nativeAd).icon.drawable, nativeAdView, View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) PriceBinder.showPriceView(nativeAdView, View.VISIBLE)).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StoreBinder.showStoreView(nativeAdView, View.VISIBLE)).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            RatingBar starRating = (RatingBar) nativeAdView.getStarRatingView();
            RatingBinder.bindRating(nativeAd, starRating, nativeAdView, View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            TextView advertiser = (TextView) nativeAdView.getAdvertiserView();
            AdvertiserBinder.bindAdvertiser(nativeAd, advertiser, nativeAdView, View.VISIBLE);
        }

        // Links the ad to its view once every asset view has been filled.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing first means a newer ad replaces the previous one instead of stacking beside it.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(nativeAdView);
    }
}
