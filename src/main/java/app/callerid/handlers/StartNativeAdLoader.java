/*
 * Builds and shows the start screen's native ad once the ads SDK delivers it. The callback
 * inflates ad_unified, sets the MediaView's content and hands view ids to the binder helpers. Then
 * it walks the optional fields, hiding the view of each absent one and filling and showing each
 * present one. Last it calls setNativeAd and places the view in the start activity's
 * nativeAdLayout, replacing whatever that container held.
 */
package app.callerid.handlers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.activities.StartActivity;

import com.google.android.gms.internal.ads.NativeAdImpl;
import binders.AdViewBinder;
import binders.ChildViewFinder;
import binders.IconBinder;
import binders.PriceBinder;
import binders.RatingBinder;
import binders.AdvertiserBinder;
import binders.StoreBinder;
import binders.HeadlineBinder;
import com.google.android.gms.ads.nativead.NativeAd;

public final class StartNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final StartActivity activity;

    public StartNativeAdLoader(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated without a parent, so layout attributes on the root of ad_unified are not
        // applied; the addView call below gives the view its layout parameters.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        MediaViewBinder.bindNativeAdMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        AdViewBinder.bindViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // The body view is hidden instead of filled when HeadlineBinder.bindHeadline returns null.
        boolean noBody = HeadlineBinder.bindHeadline(nativeAd, (TextView)ChildViewFinder.registerViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null;
        // Missing optional fields are set INVISIBLE, which keeps their layout space. Only the
        // icon uses GONE and collapses.
        if (noBody) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView)BodyViewStyler.styleBodyView(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        // The casts in the filled branches assume a Button, TextViews, an ImageView and a
        // RatingBar in the layout for these fields; any other type throws ClassCastException.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button)CallToActionStyler.styleCallToAction(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        // The icon is read through the NativeAdImpl field icon, so nativeAd must be a NativeAdImpl instance; any other
        // NativeAd throws ClassCastException here.
        if (((NativeAdImpl) nativeAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            IconBinder.bindIcon((ImageView) adView.getIconView(), ((NativeAdImpl) nativeAd).icon.drawable, adView, View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView)PriceBinder.showPriceView(adView, View.VISIBLE)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView)StoreBinder.showStoreView(adView, View.VISIBLE)).setText(nativeAd.getStore());
        }
        // A Double rating of 0.0 is not null, so the bar is shown; only a missing rating hides it.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            RatingBinder.bindRating(nativeAd, (RatingBar)adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdvertiserBinder.bindAdvertiser(nativeAd, (TextView)adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // Comes after every field view has been filled or hidden, so the ad is attached to a
        // complete view.
        adView.setNativeAd(nativeAd);
        // Removing the old children first means a later ad replaces the shown one instead of
        // stacking beneath it.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(adView);
    }
}
