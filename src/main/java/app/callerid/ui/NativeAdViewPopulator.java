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

import androidx.fragment.app.m_2;
import app.callerid.handlers.BundleBuilder;
import app.callerid.handlers.CallToActionStyler;
import app.callerid.handlers.MediaViewBinder;
import app.callerid.handlers.StarRatingBinder;
import c1.d_2;
import f2.g_2;
import f2.i_2;
import f2.r_2;
import f2.s_2;
import g3.b_2;
import h.a_2;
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

        r_2.c(nativeAdView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);

        // Each optional asset follows one rule: a missing value hides its view, a present one
        // fills it and makes it visible.
        if (StarRatingBinder.bind(nativeAd, (TextView) a_2.a(nativeAdView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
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
            d_2.b((ImageView) nativeAdView.getIconView(), ((q40) nativeAd).c.b, nativeAdView, View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) i_2.c(nativeAdView, View.VISIBLE)).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) m_2.a(nativeAdView, View.VISIBLE)).setText(nativeAd.h());
        }

        if (nativeAd.g() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            RatingBar starRating = (RatingBar) nativeAdView.getStarRatingView();
            s_2.d(nativeAd, starRating, nativeAdView, View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            TextView advertiser = (TextView) nativeAdView.getAdvertiserView();
            g_2.a(nativeAd, advertiser, nativeAdView, View.VISIBLE);
        }

        // Set after every asset view is filled and its visibility decided.
        nativeAdView.setNativeAd(nativeAd);
        // Removes any previously shown ad so the container holds only this one.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(nativeAdView);
    }
}
