/*
 * Builds and shows a native ad on the parking screen once it has loaded. It inflates the
 * ad_unified layout, registers the media, headline and asset views on the NativeAdView, and then,
 * for each optional asset, hides its view or makes it visible and fills it. The finished view
 * replaces everything in the activity's nativeAdLayout.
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
import com.bralevex.world.callerid.parking.ParkingActivity;

import com.google.android.gms.internal.ads.NativeAdImpl;
import binders.AdViewBinder;
import binders.AdvertiserBinder;
import binders.RatingBinder;
import binders.PriceBinder;
import androidx.appcompat.app.AppCompatActivity;
import binders.IconBinder;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.ads.nativead.NativeAd;
import binders.ChildViewFinder;
import binders.StoreBinder;
import binders.HeadlineBinder;

public final class NativeAdLoader implements GoogleMap.CancelableCallback, NativeAd.OnNativeAdLoadedListener {
    /**
     * Held as Object and cast when the ad loads, so the constructor accepts any AppCompatActivity,
     * but onNativeAdLoaded works only with a ParkingActivity.
     */
    public final Object activity;

    public NativeAdLoader(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ParkingActivity parkingAct = (ParkingActivity) this.activity;
        // Inflated with a null parent, so it has no layout params from nativeAdLayout until it is
        // added below.
        NativeAdView adView = (NativeAdView) parkingAct.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        // The same MediaView is both scaled with centre-crop and registered; the headline view is
        // looked up by id inside adView.
        MediaViewBinder.bindNativeAdMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        // Must run before the get…View calls below, which read the views registered here.
        AdViewBinder.bindViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // The return value is cast to TextView and used as the headline target.
        TextView headlineView = (TextView) ChildViewFinder.registerViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser);
        // Optional assets follow one rule: absent ones are hidden and present ones are made
        // visible and filled. Text assets use INVISIBLE, which keeps their space.
        if (HeadlineBinder.bindHeadline(nativeAd, headlineView) == null) {
            // The body's visibility is decided by the headline binder's return value, not by
            // checking getBody().
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) BodyViewStyler.styleBodyView(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionStyler.styleCallToAction(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }

        // The icon comes from the implementation class's field, so the cast requires the SDK's
        // NativeAdImpl type.
        NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
        if (adImpl.icon == null) {
            // A missing icon uses GONE, so it collapses instead of leaving a gap.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            IconBinder.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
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

        // getStarRating returns a Double, so null here means the ad has no rating.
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

        // setNativeAd runs only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
        // Clearing the layout first means a new load replaces the previous ad instead of stacking
        // beside it.
        parkingAct.nativeAdLayout.removeAllViews();
        parkingAct.nativeAdLayout.addView(adView);
    }
}
