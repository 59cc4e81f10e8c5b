/*
 * Shows a native ad inside a layout picked by attribute, styles the card and call-to-action from
 * the global BannerConfig, and fills the asset views once an ad arrives. The constructor reads the
 * attributes, records the declared layout height and hides the NativeAdView. onFinishInflate calls
 * loadAd when the global provider is enabled and loadOnInflate is set, and setAdEnabled reloads
 * after a minute and switches the height between the recorded value and 0. loadAd builds an
 * AdLoader that uses one AdEventListener both as ad listener and, wrapped, as native ad callback;
 * populateAdView binds an ad's assets to the views. After destroy, every loadAd call returns at
 * once.
 */
package com.rendanex.ad.view;

import app.ui.input.CountDownCompleteListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import passcode.PasscodeHelper;
import core.StyleIds;

import ads.BannerAd;
import ads.BannerConfig;

import app.ads.AdController;

import task.AdLoadTask;

import listener.AdEventListener;

import app.AppGlobals;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.M_2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.N7;
import com.google.android.gms.internal.ads.O8;
import com.google.android.gms.internal.ads.Qb;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.v9;
import com.google.android.gms.internal.ads.z1_2;

import ads.AdLoader;
import ads.AdLoaderBuilder;

import client.FeatureFlags;
import client.MediaContentWrapper;
import client.NativeAdListenerWrapper;
import client.RequestConfiguration;
import client.RequestConfigurationBuilder;
import client.AdRequestFactory;

import util.AdExecutors;
import util.AdLog;

import applock.AppProvider;

public class NativeBanner extends FrameLayout implements BannerAd {
   /**
    * From attribute 1, default false: crop media to fill its area instead of fitting it.
    */
   public final boolean centerCrop;
   public boolean destroyed;
   public final AppCompatTextView adLabel;
   public final TextView advertiserView;
   public final TextView bodyView;
   public final Button callToActionButton;
   public final TextView headlineView;
   public final ImageView iconView;
   /**
    * Height restored by setAdEnabled(true): -1 for match_parent, -2 for wrap_content or an
    * unresolvable value, otherwise pixels.
    */
   public final int layoutHeight;
   public final MediaView mediaView;
   public long lastLoadTime;
   /**
    * From attribute 0, default true; when false the first load waits for setAdEnabled or a direct
    * loadAd call.
    */
   public boolean loadOnInflate;
   public final NativeAdView nativeAdView;
   public final RatingBar starRatingBar;
   public final View tintView;

   public NativeBanner(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      this.loadOnInflate = true;
      if (this.isInEditMode()) {
         PasscodeHelper editHelper = new PasscodeHelper(context, new AppProvider(16), 0);
         editHelper.enabled = true;
         AppGlobals.adProvider = editHelper;
      }

      TypedArray attributes = context.obtainStyledAttributes(attrs, StyleIds.nativeBanner);
      Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
      this.centerCrop = attributes.getBoolean(1, false);
      // Attribute 2 picks the inflated layout. nativeAdView, adLabel and headlineView are used
      // without null checks, so any such layout must contain them; the other views may be absent.
      int layoutId = attributes.getResourceId(2, 2131493041);
      this.loadOnInflate = attributes.getBoolean(0, true);
      // Attribute 4, default true, turns on the styling block at the end of the constructor.
      boolean applyStyle = attributes.getBoolean(4, true);

      String heightValue = null;
      if (attrs != null) {
         // The raw string is read so that match_parent and wrap_content, written as -1 and -2, are
         // told apart from a dimension.
         heightValue = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height");
      }

      int height;
      if (StringsKt.startsWith(heightValue, "-1", false)) {
         height = -1;
      } else if (StringsKt.startsWith(heightValue, "-2", false)) {
         height = -2;
      } else {
         // Any other value is resolved as a pixel dimension, e.g. 120dp at density 2.75 gives 330;
         // a value that cannot be resolved becomes -2.
         TypedArray heightAttributes = context.obtainStyledAttributes(attrs, new int[]{16843093});
         height = heightAttributes.getDimensionPixelSize(0, -2);
         heightAttributes.recycle();
      }

      this.layoutHeight = height;
      attributes.recycle();
      View root = LayoutInflater.from(context).inflate(layoutId, this, true);
      this.tintView = root.findViewById(2131296338);
      CardView cardView = (CardView)root.findViewById(2131296346);
      TextView adBadge = (TextView)root.findViewById(2131296337);
      this.nativeAdView = (NativeAdView)root.findViewById(2131296345);
      this.adLabel = (AppCompatTextView)root.findViewById(2131296343);
      this.mediaView = (MediaView)root.findViewById(2131296344);
      this.headlineView = (TextView)root.findViewById(2131296342);
      this.bodyView = (TextView)root.findViewById(2131296339);
      this.callToActionButton = (Button)root.findViewById(2131296340);
      this.iconView = (ImageView)root.findViewById(2131296336);
      this.starRatingBar = (RatingBar)root.findViewById(2131296347);
      this.advertiserView = (TextView)root.findViewById(2131296335);
      // Hidden with GONE until populateAdView shows it; loadAd switches it to INVISIBLE so its
      // space is held while the request runs.
      this.nativeAdView.setVisibility(8);
      this.destroyed = false;
      if (applyStyle) {
         PasscodeHelper helper = AppGlobals.adProvider;
         Intrinsics.checkNotNull(helper);
         BannerConfig config = helper.bannerConfig;
         Button button = this.callToActionButton;
         if (button != null) {
            int background;
            // Each known shape name picks its own button background; any other string gets the
            // default one.
            String shape = config.shape;
            switch (shape) {
               case "circle":
                  background = 2131230854;
                  break;
               case "circle_fill":
                  background = 2131230855;
                  break;
               case "gradient":
                  background = 2131230856;
                  break;
               case "gradient_round":
                  background = 2131230857;
                  break;
               default:
                  background = 2131230853;
            }

            button.setBackgroundResource(background);
            button.setTextColor(config.buttonTextColor);
            button.setBackgroundTintList(ColorStateList.valueOf(config.buttonBackgroundTint));
         }

         this.adLabel.setTextColor(config.labelTextColor);
         CardView card = cardView;
         if (cardView != null) {
            // Elevation and compat padding are turned off so the GradientDrawable set below is the
            // card's only visible frame.
            card.setElevation(0.0F);
            // Corner radius and stroke width are multiples of one dimension resource, e.g.
            // cornerRadius 4 with a 2 px unit gives 8 px.
            float unit = card.getContext().getResources().getDimension(2131165344);
            card.setRadius(config.cornerRadius * unit);
            card.setClipToPadding(false);
            card.setUseCompatPadding(false);
            GradientDrawable cardBackground = new GradientDrawable();
            cardBackground.setCornerRadius(config.cornerRadius * unit);
            cardBackground.setColor(config.cardColor);
            int strokeColor = config.strokeColor;
            // A zero stroke color draws no border; otherwise the border is two units wide.
            if (strokeColor != 0) {
               cardBackground.setStroke((int)(unit * 2.0F), strokeColor);
            }

            card.setBackground(cardBackground);
         }

         this.headlineView.setTextColor(config.headlineColor);
         if (adBadge != null) {
            adBadge.setTextColor(config.bodyColor);
            adBadge.setBackgroundTintList(ColorStateList.valueOf(config.bodyBackgroundTint));
         }

         if (this.bodyView != null) {
            this.bodyView.setTextColor(config.advertiserColor);
         }

         if (this.tintView != null) {
            this.tintView.setBackgroundTintList(ColorStateList.valueOf(config.tintColor));
         }
      }

   }

   @Override
   public final void setAdEnabled(boolean enable) {
      Log.d("NativeBanner", "enable " + enable);
      if (enable) {
         long loadTime = this.lastLoadTime;
         // reload unless an ad was loaded within the last minute
         if (loadTime <= 0L || System.currentTimeMillis() - loadTime > 60000L) {
            this.loadAd();
         }

         // getLayoutParams must be non-null, so the view must already have params; the check
         // throws otherwise. Enabling restores layoutHeight, disabling collapses the height to 0
         // and keeps the current ad.
         ViewGroup.LayoutParams params = this.getLayoutParams();
         Intrinsics.checkNotNullExpressionValue(params, "getLayoutParams(...)");
         params.height = this.layoutHeight;
         this.setLayoutParams(params);
      } else {
         ViewGroup.LayoutParams params = this.getLayoutParams();
         Intrinsics.checkNotNullExpressionValue(params, "getLayoutParams(...)");
         params.height = 0;
         this.setLayoutParams(params);
      }

      this.requestLayout();
   }

   public final void loadAd() {
      // destroy sets this flag, so no request starts after destroy.
      if (this.destroyed) {
         Log.d("NativeBanner", "loadAd ignore destroyed");
      } else {
         Log.d("NativeBanner", "loadAd");
         // The label serves as a placeholder while the ad view is INVISIBLE; populateAdView swaps
         // the two.
         this.adLabel.setVisibility(0);
         this.nativeAdView.setVisibility(4);
         PasscodeHelper helper = AppGlobals.adProvider;
         Intrinsics.checkNotNull(helper);
         AdEventListener listener = new AdEventListener(this, 1);
         if (helper.enabled) {
            AdController controller = helper.nativeController;
            Log.d("NativeController", "loadNative id= " + controller.adId);
            // The loader uses the controller's ad id and the context of its provider, cast to
            // PasscodeHelper.
            AdLoaderBuilder builder = new AdLoaderBuilder(((PasscodeHelper)controller.provider.provider).context, controller.adId);
            // The same listener gets the native ad through the wrapper and the general ad events
            // directly.
            builder.forNativeAd(new CountDownCompleteListener(5, listener));
            builder.withAdListener(listener);
            M_2 videoOptionsBuilder = new M_2();
            z1_2 videoOptions = new z1_2(videoOptionsBuilder);
            try {
               builder.delegate.setNativeAdOptions(new O8(4, false, -1, false, 1, new NativeAdListenerWrapper(videoOptions), false, 0, 0, false, 1 - 1));
            } catch (RemoteException e) {
               AdLog.warn("Failed to specify native ad options", e);
            }

            AdLoader loader = builder.build();
            RequestConfigurationBuilder requestBuilder = new RequestConfigurationBuilder();
            requestBuilder.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
            RequestConfiguration request = new RequestConfiguration(requestBuilder);
            Context loaderContext = loader.context;
            R7.a(loaderContext);
            // The background path needs both checks to pass and returns early; otherwise the
            // request is sent below on the calling thread.
            if ((Boolean)r8.c.p()) {
               N7 flag = R7.hb;
               if ((Boolean)FeatureFlags.instance.reader.get(flag)) {
                  // load on the background executor when the flag is on
                  AdExecutors.background.execute(new AdLoadTask(23, loader, request));
                  return;
               }
            }

            try {
               loader.delegate.loadAd(AdRequestFactory.create(loaderContext, request));
            } catch (RemoteException e) {
               AdLog.error("Failed to load ad.", e);
            }
         }
      }

   }

   /**
    * Binds one loaded ad: the asset views are registered on this view's nativeAdView and filled
    * from nativeAd, and the ad is attached to adView only at the end, after every asset is set.
    */
   public final void populateAdView(Qb nativeAd, NativeAdView adView) {
      Log.d("NativeBanner", "populateUnifiedNativeAdView");
      NativeAdView container = this.nativeAdView;
      container.setVisibility(0);
      this.adLabel.setVisibility(4);
      TextView headline = this.headlineView;
      container.setHeadlineView(headline);
      TextView body = this.bodyView;
      container.setBodyView(body);
      RatingBar rating = this.starRatingBar;
      container.setStarRatingView(rating);
      MediaView media = this.mediaView;
      container.setMediaView(media);
      ImageView icon = this.iconView;
      container.setIconView(icon);
      TextView advertiser = this.advertiserView;
      container.setAdvertiserView(advertiser);
      Button callToAction = this.callToActionButton;
      container.setCallToActionView(callToAction);
      if (media != null) {
         // CENTER_CROP fills the media area and may cut edges; FIT_CENTER shows the whole image
         // inside it.
         ImageView.ScaleType scaleType;
         if (this.centerCrop) {
            scaleType = ImageView.ScaleType.CENTER_CROP;
         } else {
            scaleType = ImageView.ScaleType.FIT_CENTER;
         }

         media.setImageScaleType(scaleType);
      }

      String headlineText = nativeAd.b();
      v9 adData = nativeAd.a;
      headline.setText(headlineText);
      String advertiserText = null;
      MediaContentWrapper mediaContent;
      // Media content is wrapped only when the ad data returns some; on null or a RemoteException
      // the media view keeps whatever it had.
      try {
         if (adData.f() != null) {
            mediaContent = new MediaContentWrapper(adData.f());
         } else {
            mediaContent = null;
         }
      } catch (RemoteException e) {
         AdLog.error("", e);
         mediaContent = null;
      }

      if (mediaContent != null && media != null) {
         media.setMediaContent(mediaContent);
      }

      // Missing assets make their view INVISIBLE so the layout keeps its shape; only the rating
      // bar uses GONE. A present asset shows its view again, as a reload may bring one.
      String bodyText = nativeAd.a();
      if (bodyText == null) {
         if (body != null) {
            body.setVisibility(4);
         }
      } else if (body != null) {
         body.setText(bodyText);
         body.setVisibility(0);
      }

      String callToActionText = nativeAd.e();
      // A null call-to-action leaves the button as it was; only an empty one hides it.
      if (callToActionText != null) {
         if (callToActionText.length() == 0) {
            if (callToAction != null) {
               callToAction.setVisibility(4);
            }
         } else if (callToAction != null) {
            callToAction.setText(nativeAd.e());
            callToAction.setVisibility(0);
         }
      }

      kc iconImage = nativeAd.c;
      if (iconImage == null) {
         if (icon != null) {
            icon.setVisibility(4);
         }
      } else if (icon != null) {
         icon.setImageDrawable((Drawable)iconImage.z);
         icon.setVisibility(0);
      }

      Double starRating;
      try {
         double value = adData.a();
         // -1 means no rating
         if (value != -1.0D) {
            starRating = value;
         } else {
            starRating = null;
         }
      } catch (RemoteException e) {
         AdLog.error("", e);
         starRating = null;
      }

      // Disabled so the bar only displays the rating and takes no input.
      if (rating != null) {
         rating.setEnabled(false);
      }

      if (starRating == null) {
         if (rating != null) {
            rating.setVisibility(8);
         }
      } else if (rating != null) {
         rating.setRating(starRating.floatValue());
         rating.setVisibility(0);
      }

      // A RemoteException leaves the advertiser text null, which hides the advertiser view below.
      try {
         advertiserText = adData.m();
      } catch (RemoteException e) {
         AdLog.error("", e);
      }

      if (advertiserText != null && advertiserText.length() != 0) {
         if (advertiser != null) {
            advertiser.setText(advertiserText);
            advertiser.setVisibility(0);
         }
      } else if (advertiser != null) {
         advertiser.setVisibility(4);
      }

      adView.setNativeAd(nativeAd);
   }

   @Override
   public final void destroy() {
      this.destroyed = true;
      // A RemoteException from this call is only logged; destroyed is already true either way, so
      // later loadAd calls stay blocked.
      a9 delegate = this.nativeAdView.y;
      if (delegate != null) {
         try {
            delegate.q();
         } catch (RemoteException e) {
            AdLog.error("Unable to destroy native ad view", e);
         }
      }

   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      Log.d("NativeBanner", "onFinishInflate");
      PasscodeHelper helper = AppGlobals.adProvider;
      Intrinsics.checkNotNull(helper);
      // Both conditions are needed; with loadOnInflate false the first load waits for
      // setAdEnabled(true), which loads while lastLoadTime is still 0.
      if (helper.enabled && this.loadOnInflate) {
         this.loadAd();
      }

   }
}
