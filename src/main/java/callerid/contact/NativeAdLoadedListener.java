/*
 * When a native ad arrives, fills a native ad layout with it and puts that layout in the mobile
 * number activity's ad container, replacing whatever was there. The media view and the asset view
 * ids go to helper binders. Then, for each optional asset, its view is either filled and made
 * visible or hidden when the ad returns null for it. setNativeAd runs only after every view is
 * set, as the Google Mobile Ads SDK expects asset views to be in place before the ad is attached.
 */
package callerid.contact;

import android.view.View;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;

import app.callerid.handlers.BodyViewStyler;
import app.callerid.handlers.CallToActionStyler;
import app.callerid.handlers.MediaViewBinder;
import binders.HeadlineBinder;

import binders.AdViewBinder;
import binders.RatingBinder;
import binders.ChildViewFinder;
import binders.IconBinder;
import binders.PriceBinder;
import binders.AdvertiserBinder;
import binders.StoreBinder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdImpl;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final MobileNumberActivity activity;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated with no parent; it is attached only at the end, after all binding is done.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        MediaViewBinder.bindNativeAdMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        AdViewBinder.bindViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // The body view is hidden when the headline binder returns null; otherwise the styled body
        // view gets the ad's body text.
        if (HeadlineBinder.bindHeadline(nativeAd, (TextView) ChildViewFinder.registerViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
            // INVISIBLE keeps the view's space in the layout, so the layout does not shift when an
            // asset is missing.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) BodyViewStyler.styleBodyView(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionStyler.styleCallToAction(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        // The cast requires the ad to be this implementation class; any other NativeAd type throws
        // ClassCastException here.
        NativeAdImpl impl = (NativeAdImpl) nativeAd;
        if (impl.icon == null) {
            // A missing icon uses GONE, while the other missing assets use INVISIBLE.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            IconBinder.bindIcon((ImageView) adView.getIconView(), impl.icon.drawable, adView, View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) PriceBinder.showPriceView(adView, View.VISIBLE)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StoreBinder.showStoreView(adView, View.VISIBLE)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            RatingBinder.bindRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdvertiserBinder.bindAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        // Clearing first keeps a single ad in the container when several loads complete.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(adView);
    }

    public NativeAdLoadedListener(MobileNumberActivity activity) {
        this.activity = activity;
    }
}
