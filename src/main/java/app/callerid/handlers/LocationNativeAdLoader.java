/*
 * Builds and shows a native ad on the location screen once it has loaded. It inflates the
 * ad_unified layout, registers the media, headline and asset views on the NativeAdView through the
 * binder helpers, and then, for each optional asset, either hides its view or makes it visible and
 * fills it. Finally it attaches the ad to the view and replaces the contents of the activity's
 * nativeAdLayout, so at most one ad is shown there at a time.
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
import com.bralevex.world.callerid.activities.LocationActivity;

import com.google.android.gms.internal.ads.NativeAdImpl;
import binders.AdViewBinder;
import binders.AdvertiserBinder;
import binders.RatingBinder;
import binders.PriceBinder;
import binders.IconBinder;
import com.google.android.gms.ads.nativead.NativeAd;
import binders.ChildViewFinder;
import binders.StoreBinder;
import binders.HeadlineBinder;

public final class LocationNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {

    public final LocationActivity activity;

    public LocationNativeAdLoader(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated with a null parent, so the view gets no layout params from nativeAdLayout until
        // addView below.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(
                R.layout.ad_unified, null);
        MediaView adMedia = (MediaView) nativeAdView.findViewById(R.id.ad_media);
        adMedia.setMediaContent(nativeAd.getMediaContent());

        // Passes the same MediaView twice, once to set centre-crop scaling and once to register
        // it; the headline view is looked up by id inside the ad view.
        MediaViewBinder.bindNativeAdMedia(adMedia,
                ImageView.ScaleType.CENTER_CROP, nativeAdView, adMedia,
                R.id.ad_headline);

        // Must run before the get…View calls below, which read the views registered on
        // nativeAdView.
        AdViewBinder.bindViews(nativeAdView,
                R.id.ad_body, R.id.ad_call_to_action,
                R.id.ad_app_icon, R.id.ad_price);

        // The return value is cast to TextView and used as the headline target below.
        TextView headlineView = (TextView) ChildViewFinder.registerViews(nativeAdView, R.id.ad_stars, R.id.ad_store,
                R.id.ad_advertiser);
        // The body view's visibility follows the headline binder's result rather than
        // nativeAd.getBody(): a null return hides the body, and any other result shows the body
        // text.
        if (HeadlineBinder.bindHeadline(nativeAd, headlineView) == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) BodyViewStyler.styleBodyView(nativeAdView, View.VISIBLE)).setText(nativeAd.getBody());
        }

        // A missing text asset uses INVISIBLE, so its view keeps its layout space.
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionStyler.styleCallToAction(nativeAdView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }

        // The icon is read from the implementation class's field rather than through the public
        // getter, so this cast requires the SDK's NativeAdImpl type.
        NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
        if (adImpl.icon == null) {
            // A missing icon uses GONE, so the icon slot collapses instead of staying blank.
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            IconBinder.bindIcon((ImageView) nativeAdView.getIconView(),
                    adImpl.icon.drawable, nativeAdView, View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) PriceBinder.showPriceView(nativeAdView, View.VISIBLE))
                    .setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StoreBinder.showStoreView(nativeAdView, View.VISIBLE))
                    .setText(nativeAd.getStore());
        }

        // getStarRating returns a Double, so null here means the ad has no rating.
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            RatingBinder.bindRating(nativeAd,
                    (RatingBar) nativeAdView.getStarRatingView(), nativeAdView, View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdvertiserBinder.bindAdvertiser(nativeAd,
                    (TextView) nativeAdView.getAdvertiserView(), nativeAdView, View.VISIBLE);
        }

        // setNativeAd runs only after every asset view has been registered and filled.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing the layout first means a later load replaces the earlier ad instead of adding a
        // second one.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(nativeAdView);
    }
}
