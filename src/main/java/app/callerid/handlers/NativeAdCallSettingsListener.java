/*
 * Handles two asynchronous results. A successful app-update lookup starts an immediate update flow
 * when one is available or already in progress. A loaded native ad is inflated into an ad view,
 * bound field by field and placed into the call-settings screen's ad container. Each optional ad
 * field is handled the same way: a null value hides the matching view, and a present value is
 * written through a helper and shown.
 */
package app.callerid.handlers;

import com.google.android.play.core.install.model.UpdateAvailability;

import com.google.android.play.core.install.model.AppUpdateType;

import android.content.IntentSender;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.mobilenumber.CallSettingActivity;

import binders.AdViewBinder;
import binders.AdvertiserBinder;
import binders.RatingBinder;
import binders.PriceBinder;
import androidx.appcompat.app.AppCompatActivity;
import binders.IconBinder;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import binders.ChildViewFinder;
import binders.StoreBinder;
import binders.HeadlineBinder;

/**
 * Serves two hosts: onSuccess treats the target as MainActivity and onNativeAdLoaded as
 * CallSettingActivity, so each method must only be reached from the matching host.
 */
public final class NativeAdCallSettingsListener implements OnSuccessListener, NativeAd.OnNativeAdLoadedListener {
    public final Object activity;

    @Override
    public void onSuccess(Object result) {
        MainActivity activity = (MainActivity) this.activity;
        // The result is cast without a check, so the task this listens to must yield
        // AppUpdateInfo.
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        // && binds tighter than ||: an update in progress always resolves, an available one only
        // when the immediate flow is allowed.
        if (updateInfo.updateAvailability == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.getPendingIntent(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)) != null
                || updateInfo.updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                // Uses the same request code 123 and IMMEDIATE type as MainResolutionCallback.
                activity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                // A failure to launch the flow is only printed. No update starts, and no error
                // reaches the caller.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        CallSettingActivity callSettingActivity = (CallSettingActivity) this.activity;
        // Inflated with no parent. The view is attached to the container only at the end, after
        // every field is bound.
        NativeAdView adView = (NativeAdView) callSettingActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        // The media content is set on the media view before the binder helpers run.
        mediaView.setMediaContent(ad.getMediaContent());
        MediaViewBinder.bindNativeAdMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        AdViewBinder.bindViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // The view returned here is treated as the headline text view in the check below.
        TextView headlineView = (TextView) ChildViewFinder.registerViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser);

        // A null result from bindHeadline hides the body view. Otherwise the body text is set on
        // the view returned by styleBodyView.
        if (HeadlineBinder.bindHeadline(ad, headlineView) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) BodyViewStyler.styleBodyView(adView, 0)).setText(ad.getBody());
        }


        if (ad.getCallToAction() == null) {
            // INVISIBLE keeps the button's space in the layout, so the other fields don't shift
            // when it is missing.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionStyler.styleCallToAction(adView, View.VISIBLE)).setText(ad.getCallToAction());
        }

        // The icon is read through a cast to NativeAdImpl, so any other NativeAd implementation
        // throws ClassCastException here.
        if (((NativeAdImpl) ad).icon == null) {
            // Unlike the other fields, a missing icon uses GONE, so it also gives up its layout
            // space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            IconBinder.bindIcon((ImageView) adView.getIconView(), ((NativeAdImpl) ad).icon.drawable, adView, View.VISIBLE);
        }


        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) PriceBinder.showPriceView(adView, View.VISIBLE)).setText(ad.getPrice());
        }


        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StoreBinder.showStoreView(adView, View.VISIBLE)).setText(ad.getStore());
        }


        if (ad.getStarRating() == null) {
            // A missing rating leaves an empty slot of the same size, like the price and store
            // fields.
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {

            RatingBinder.bindRating(ad, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);

        }


        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            // The advertiser text is written through the helper, which also receives the VISIBLE
            // value.
            AdvertiserBinder.bindAdvertiser(ad, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }


        // Called only after every field view has been filled or hidden.
        adView.setNativeAd(ad);
        // Clearing first keeps one ad view in the container and replaces any ad from an earlier
        // load.
        callSettingActivity.adContainer.removeAllViews();
        callSettingActivity.adContainer.addView(adView);
    }

    public NativeAdCallSettingsListener(AppCompatActivity activity) {
        this.activity = activity;
    }
}
