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

/**
 * Builds one NativeAdView from R.layout.ad_unified per loaded ad and shows it in
 * StartActivity.nativeAdLayout.
 */
public final class StartNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final StartActivity activity;

    public StartNativeAdLoader(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        StartActivity startActivity = this.activity;
        int n = StartActivity.defaultMode;
        // Inflated without a parent, so the view is attached only by the addView at the end.
        Object object = startActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = (MediaView)((NativeAdView)object).findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        MediaViewBinder.bindNativeAdMedia(mediaView, ImageView.ScaleType.CENTER_CROP, (NativeAdView)object, mediaView, R.id.ad_headline);
        AdViewBinder.bindViews((NativeAdView)object, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // The flag is 1 when HeadlineBinder.bindHeadline returns null, which hides the body view
        // instead of setting its text.
        n = HeadlineBinder.bindHeadline(nativeAd, (TextView)ChildViewFinder.registerViews((NativeAdView)object, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null ? 1 : 0;
        // Missing optional fields are set INVISIBLE (4), which keeps their layout space. Only the
        // icon uses GONE (8) and collapses.
        if (n != 0) {
            ((NativeAdView)object).getBodyView().setVisibility(4);
        } else {
            ((TextView)BodyViewStyler.styleBodyView((NativeAdView)object, 0)).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            ((NativeAdView)object).getCallToActionView().setVisibility(4);
        } else {
            ((Button)CallToActionStyler.styleCallToAction((NativeAdView)object, 0)).setText(nativeAd.getCallToAction());
        }
        // The icon is read through the NativeAdImpl field icon, so nativeAd must be a NativeAdImpl instance; any other
        // NativeAd throws ClassCastException here.
        if (((NativeAdImpl)((Object)nativeAd)).icon == null) {
            ((NativeAdView)object).getIconView().setVisibility(8);
        } else {
            View view = ((NativeAdView)object).getIconView();
            n = 0;
            IconBinder.bindIcon((ImageView)view, ((NativeAdImpl)((Object)nativeAd)).icon.drawable, (NativeAdView)object, n);
        }
        if (nativeAd.getPrice() == null) {
            ((NativeAdView)object).getPriceView().setVisibility(4);
        } else {
            ((TextView)PriceBinder.showPriceView((NativeAdView)object, 0)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            ((NativeAdView)object).getStoreView().setVisibility(4);
        } else {
            ((TextView)StoreBinder.showStoreView((NativeAdView)object, 0)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            ((NativeAdView)object).getStarRatingView().setVisibility(4);
        } else {
            RatingBinder.bindRating(nativeAd, (RatingBar)((NativeAdView)object).getStarRatingView(), (NativeAdView)object, 0);
        }
        if (nativeAd.getAdvertiser() == null) {
            ((NativeAdView)object).getAdvertiserView().setVisibility(4);
        } else {
            AdvertiserBinder.bindAdvertiser(nativeAd, (TextView)((NativeAdView)object).getAdvertiserView(), (NativeAdView)object, 0);
        }
        ((NativeAdView)object).setNativeAd(nativeAd);
        // setNativeAd has already run after every asset view was filled. removeAllViews leaves
        // exactly one ad in the container.
        startActivity.nativeAdLayout.removeAllViews();
        startActivity.nativeAdLayout.addView((NativeAdView)object);
    }
}
