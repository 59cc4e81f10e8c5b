/*
 * Hosts one banner AdView inside an inflated frame and picks its size once, in the constructor,
 * from a styled attribute or, when that is absent, the remote default of the global ad provider.
 * onFinishInflate reserves the container's minimum height and loads the first ad. setAdEnabled
 * later shows or hides the frame and reloads when the last load is over a minute old. loadAd swaps
 * in a fresh AdView on each call, and destroy marks the view and destroys the current AdView. The
 * constructor, onFinishInflate and loadAd all read AppGlobals.adProvider and throw if it is null.
 */
package com.rendanex.ad.view;

import kotlin.jvm.internal.Intrinsics;

import ads.AdProvider;

import executor.TaskExecutor;

import passcode.PasscodeHelper;
import core.StyleIds;

import ads.BannerAd;

import app.feature.ServiceHolder;

import listener.AdEventListener;

import app.AppGlobals;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;
import ads.BaseAdView;

import java.util.UUID;

import util.AppRuntime;

import applock.AppProvider;

public final class Banner extends FrameLayout implements BannerAd {
   public final FrameLayout adContainer;
   public final FrameLayout adFrame;
   public final TextView adLabel;
   /**
    * Starts as the standard banner and is replaced by the size chosen in the constructor; its
    * height in dp sets the container's minimum height.
    */
   public AdSize adSize;
   public AdView adView;
   public final String adTag;
   public boolean destroyed;
   /**
    * Epoch milliseconds of the last load, checked against a one-minute window in setAdEnabled; 0
    * means never loaded and forces a reload.
    */
   public long lastLoadTime;

   public Banner(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      AdSize size = AdSize.BANNER;
      Intrinsics.checkNotNullExpressionValue(size, "BANNER");
      this.adSize = size;
      // In the layout preview, install an enabled PasscodeHelper so the non-null checks on
      // AppGlobals.adProvider below pass.
      if (this.isInEditMode()) {
         PasscodeHelper editHelper = new PasscodeHelper(context, new AppProvider(16), 0);
         editHelper.enabled = true;
         AppGlobals.adProvider = editHelper;
      }

      View root = LayoutInflater.from(context).inflate(2131492916, this, true);
      this.adContainer = (FrameLayout)root.findViewById(2131296446);
      this.adFrame = (FrameLayout)root.findViewById(2131296334);
      this.adLabel = (TextView)root.findViewById(2131296343);
      TypedArray attributes = context.obtainStyledAttributes(attrs, StyleIds.banner, 0, 0);
      // AppGlobals.adProvider must be set before this view is inflated; the null check throws
      // otherwise.
      PasscodeHelper helper = AppGlobals.adProvider;
      Intrinsics.checkNotNull(helper);

      // Attribute index 1 overrides the remote size code: 0 and 3 give SMART_BANNER, 1 keeps
      // BANNER, 2 gives LARGE_BANNER, and any other value takes the adaptive branch.
      int adType = attributes.getInt(1, helper.configStore.bannerRemoteSize());
      // Null when the attribute is absent; loadAd puts it on each AdView as its tag.
      this.adTag = attributes.getString(0);
      if (adType == 0) {
         size = AdSize.SMART_BANNER;
         Intrinsics.checkNotNullExpressionValue(size, "SMART_BANNER");
      } else if (adType == 1) {
         // type 1 keeps the standard banner size
      } else if (adType == 2) {
         size = AdSize.LARGE_BANNER;
         Intrinsics.checkNotNullExpressionValue(size, "LARGE_BANNER");
      } else if (adType != 3) {
         // adaptive size from the screen width in dp, capped by the screen height
         int screenWidth = (int)((float)Resources.getSystem().getDisplayMetrics().widthPixels / this.getResources().getDisplayMetrics().density);
         Context viewContext = this.getContext();
         TaskExecutor executor = AppRuntime.executor;
         int screenHeight = -1;
         if (viewContext != null) {
            Context appContext = viewContext.getApplicationContext();
            if (appContext == null) {
               appContext = viewContext;
            }

            Resources resources = appContext.getResources();
            if (resources != null) {
               DisplayMetrics metrics = resources.getDisplayMetrics();
               if (metrics != null && resources.getConfiguration() != null) {
                  screenHeight = Math.round((float)metrics.heightPixels / metrics.density);
               }
            }
         }

         // Height stays -1 when the context, resources, metrics or configuration are missing, and
         // the fixed fallback size is used; the adaptive flag is set in both branches.
         if (screenHeight == -1) {
            size = AdSize.FALLBACK;
         } else {
            // The cap is 15% of the screen height in dp, never above 90, e.g. 891 dp gives min(90,
            // 134) = 90.
            int maxHeight = Math.min(90, Math.round((float)screenHeight * 0.15F));
            int height;
            // Width bands scale the 728x90, 468x60 and 320x50 ratios, with fixed 81 and 68 between
            // them; 411 dp falls in the last band: round(411 / 320 * 50) = 64.
            if (screenWidth > 655) {
               height = Math.round((float)screenWidth / 728.0F * 90.0F);
            } else if (screenWidth > 632) {
               height = 81;
            } else if (screenWidth > 526) {
               height = Math.round((float)screenWidth / 468.0F * 60.0F);
            } else if (screenWidth > 432) {
               height = 68;
            } else {
               height = Math.round((float)screenWidth / 320.0F * 50.0F);
            }

            // Clamped to the cap with a floor of 50: 64 stays 64, an 800 dp width gives 99 cut to
            // 90, and a 300 dp tall screen (cap 45) still gets 50 because the floor is applied
            // last.
            height = Math.max(Math.min(height, maxHeight), 50);
            size = new AdSize(screenWidth, height);
         }

         size.adaptive = true;
      } else {
         size = AdSize.SMART_BANNER;
         Intrinsics.checkNotNullExpressionValue(size, "SMART_BANNER");
      }

      this.adSize = size;
      attributes.recycle();
      this.destroyed = false;
   }

   @Override
   public final void setAdEnabled(boolean enable) {
      FrameLayout frame = this.adFrame;
      FrameLayout container = this.adContainer;
      if (enable) {
         frame.setVisibility(0);
         float density = this.getContext().getResources().getDisplayMetrics().density;
         // Converts the ad height from dp to pixels, e.g. 64 dp at density 2.75 reserves 176 px
         // before the ad arrives.
         container.setMinimumHeight((int)((float)this.adSize.height * density));
         this.requestLayout();
         long loadTime = this.lastLoadTime;
         // reload unless an ad was loaded within the last minute
         if (loadTime == 0L || System.currentTimeMillis() - loadTime > 60000L) {
            this.loadAd();
         }

      } else {
         // Disabling hides the label and frame with GONE and drops the minimum height so the
         // banner takes no space; the current AdView is kept.
         this.adLabel.setVisibility(8);
         frame.setVisibility(8);
         container.setMinimumHeight(0);
         this.requestLayout();
      }
   }

   public final void loadAd() {
      Log.d("Banner", "loadAd");
      // Every call builds a new AdView and replaces the previous one in adFrame, destroying it.
      if (this.adView != null) {
         this.adView.destroy();
      }
      AdView newAdView = new AdView(this.getContext());
      newAdView.setAdSize(this.adSize);
      this.adView = newAdView;
      FrameLayout frame = this.adFrame;
      frame.removeAllViews();
      View taggedView = this.adView;
      Intrinsics.checkNotNull(taggedView);
      taggedView.setTag(this.adTag);
      // The AdView fills the frame both ways, and the label is shown as soon as the view is added,
      // before any result.
      frame.addView(this.adView, new LayoutParams(-1, -1));
      frame.setVisibility(0);
      this.adLabel.setVisibility(0);
      PasscodeHelper helper = AppGlobals.adProvider;
      Intrinsics.checkNotNull(helper);

      AdView loadingView = this.adView;
      Intrinsics.checkNotNull(loadingView);
      AdEventListener listener = new AdEventListener(this, 0);
      // With the provider disabled, the new AdView is still added but no request is sent, so the
      // frame stays empty.
      if (helper.enabled) {
         AdProvider config = helper.configStore;
         ServiceHolder requestBuilder = new ServiceHolder(26);
         Object tag = loadingView.getTag();
         // a non-empty tag marks the request as collapsible
         if (tag != null && tag instanceof String && ((CharSequence)tag).length() > 0) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", (String)tag);
            // A fresh random id on each call makes every reload a separate collapsible request.
            extras.putString("collapsible_request_id", UUID.randomUUID().toString());
            requestBuilder.putAdMobExtras(extras);
         }

         loadingView.setAdUnitId(config.bannerAdUnitId());
         loadingView.setAdListener(listener);
         loadingView.loadAd(new AdRequest(requestBuilder));
      }

   }

   @Override
   public final void destroy() {
      // The flag is set before the current AdView is destroyed; that AdView stays in adFrame.
      this.destroyed = true;
      BaseAdView currentAdView = this.adView;
      if (currentAdView != null) {
         currentAdView.destroy();
      }

   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      PasscodeHelper helper = AppGlobals.adProvider;
      Intrinsics.checkNotNull(helper);

      // With the provider disabled nothing is reserved or loaded here; the first load then waits
      // for setAdEnabled(true).
      if (helper.enabled) {
         FrameLayout container = this.adContainer;
         float density = this.getContext().getResources().getDisplayMetrics().density;
         container.setMinimumHeight((int)((float)this.adSize.height * density));
         this.loadAd();
      }

   }
}
