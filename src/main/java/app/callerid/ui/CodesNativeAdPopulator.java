/*
 * Turns a loaded native ad into a view and puts it on the codes screen. The ad layout is inflated
 * and its child views are registered with the ad view. Each optional asset is then either filled
 * and shown or hidden. Finally the ad is attached to the view, and the activity's container is
 * cleared and given the new view, so a later load replaces the earlier ad.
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
import com.bralevex.world.callerid.codes.CodesActivity;

import app.callerid.handlers.BodyViewStyler;
import app.callerid.handlers.CallToActionStyler;
import app.callerid.handlers.MediaViewBinder;
import binders.HeadlineBinder;
import binders.AdViewBinder;
import binders.ChildViewFinder;
import binders.IconBinder;
import binders.PriceBinder;
import binders.RatingBinder;
import binders.AdvertiserBinder;
import binders.StoreBinder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdImpl;

public final class CodesNativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {

    public final CodesActivity activity;

    public CodesNativeAdPopulator(CodesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        // Inflated with no parent; it only gets one when it is added to nativeAdLayout at the end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
        MediaViewBinder.bindNativeAdMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        AdViewBinder.bindViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // The helper's return value is taken as the headline TextView.
        TextView headlineView = (TextView) ChildViewFinder.registerViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser);
        Object bodyText = HeadlineBinder.bindHeadline(unifiedNativeAd, headlineView);
        // The body view's state follows the value returned by bindHeadline, and when that value is
        // null the body stays invisible.
        if (bodyText != null) {
            ((TextView) BodyViewStyler.styleBodyView(adView, View.VISIBLE)).setText(unifiedNativeAd.getBody());
        } else {
            // Missing text assets use INVISIBLE, which keeps their space in the layout so the
            // other views do not shift.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionStyler.styleCallToAction(adView, View.VISIBLE)).setText(unifiedNativeAd.getCallToAction());
        }
        // The icon is read from the NativeAdImpl field, so this cast assumes that implementation
        // class. A missing icon uses GONE, which frees its space, unlike the other assets.
        if (((NativeAdImpl) unifiedNativeAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            IconBinder.bindIcon((ImageView) adView.getIconView(), ((NativeAdImpl) unifiedNativeAd).icon.drawable, adView, View.VISIBLE);
        }
        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) PriceBinder.showPriceView(adView, View.VISIBLE)).setText(unifiedNativeAd.getPrice());
        }
        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StoreBinder.showStoreView(adView, View.VISIBLE)).setText(unifiedNativeAd.getStore());
        }
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            RatingBinder.bindRating(unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdvertiserBinder.bindAdvertiser(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // Must come after all asset views are set, because the ad view relies on the views
        // registered on it when the ad is attached.
        adView.setNativeAd(unifiedNativeAd);
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(adView);
    }
}
