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
import app.callerid.handlers.BundleBuilder;
import app.callerid.handlers.CallToActionStyler;
import app.callerid.handlers.MediaViewBinder;
import binders.HeadlineBinder;
import binders.IconBinder;
import binders.AdvertiserBinder;
import binders.PriceBinder;
import binders.AdViewBinder;
import binders.RatingBinder;
import g3.b_2;
import binders.ChildViewFinder;
import x3.q40;

/**
 * Fills the ad layout from a loaded native ad and swaps it into the activity's container.
 */
public final class NativeAdViewPopulator implements b_2.c_2 {

    public final PINActivity activity;

    public NativeAdViewPopulator(PINActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(b_2 nativeAd) {
        // Inflated without a parent; it is attached to the container only at the end, once every
        // asset is set.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaViewNative = nativeAdView.findViewById(R.id.ad_media);
        mediaViewNative.setMediaContent(nativeAd.e());
        MediaViewBinder.bindNativeAdMedia(mediaViewNative, ImageView.ScaleType.CENTER_CROP, nativeAdView, mediaViewNative, R.id.ad_headline);

        AdViewBinder.bindViews(nativeAdView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);

        // Each optional asset follows one rule: a missing value hides its view, a present one
        // fills it and makes it visible.
        if (HeadlineBinder.bindHeadline(nativeAd, (TextView) ChildViewFinder.registerViews(nativeAdView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) BundleBuilder.showBodyView(nativeAdView, View.VISIBLE)).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionStyler.styleCallToAction(nativeAdView, View.VISIBLE)).setText(nativeAd.c());
        }

        if (((q40) nativeAd).c == null) {
            // Other missing assets use INVISIBLE and keep their space; a missing icon uses GONE
            // and frees it.
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            IconBinder.bindIcon((ImageView) nativeAdView.getIconView(), ((q40) nativeAd).c.b, nativeAdView, View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) PriceBinder.showPriceView(nativeAdView, View.VISIBLE)).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StoreBinder.showStoreView(nativeAdView, View.VISIBLE)).setText(nativeAd.h());
        }

        if (nativeAd.g() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            RatingBar starRating = (RatingBar) nativeAdView.getStarRatingView();
            RatingBinder.bindRating(nativeAd, starRating, nativeAdView, View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            TextView advertiser = (TextView) nativeAdView.getAdvertiserView();
            AdvertiserBinder.bindAdvertiser(nativeAd, advertiser, nativeAdView, View.VISIBLE);
        }

        // Set after every asset view is filled and its visibility decided.
        nativeAdView.setNativeAd(nativeAd);
        // Removes any previously shown ad so the container holds only this one.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(nativeAdView);
    }
}
