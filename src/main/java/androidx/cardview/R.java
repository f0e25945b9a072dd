package androidx.cardview;

public final class R {
   private R() {}

   public static final class attr {
      public static final int cardBackgroundColor = 2130968750;
      public static final int cardCornerRadius = 2130968751;
      public static final int cardElevation = 2130968752;
      public static final int cardMaxElevation = 2130968754;
      public static final int cardPreventCornerOverlap = 2130968755;
      public static final int cardUseCompatPadding = 2130968756;
      public static final int cardViewStyle = 2130968757;
      public static final int contentPadding = 2130968898;
      public static final int contentPaddingBottom = 2130968899;
      public static final int contentPaddingLeft = 2130968901;
      public static final int contentPaddingRight = 2130968902;
      public static final int contentPaddingTop = 2130968904;

      private attr() {}
   }

   public static final class color {
      public static final int cardview_dark_background = 2131099726;
      public static final int cardview_light_background = 2131099727;
      public static final int cardview_shadow_end_color = 2131099728;
      public static final int cardview_shadow_start_color = 2131099729;

      private color() {}
   }

   public static final class dimen {
      public static final int cardview_compat_inset_shadow = 2131165315;
      public static final int cardview_default_elevation = 2131165316;
      public static final int cardview_default_radius = 2131165317;

      private dimen() {}
   }

   public static final class style {
      public static final int Base_CardView = 2131951664;
      public static final int CardView = 2131951920;
      public static final int CardView_Dark = 2131951921;
      public static final int CardView_Light = 2131951922;

      private style() {}
   }

   public static final class styleable {
      public static final int[] CardView = new int[]{16843071, 16843072, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756, 2130968898, 2130968899, 2130968901, 2130968902, 2130968904};
      public static final int CardView_android_minHeight;
      public static final int CardView_android_minWidth;
      public static final int CardView_cardBackgroundColor;
      public static final int CardView_cardCornerRadius;
      public static final int CardView_cardElevation;
      public static final int CardView_cardMaxElevation;
      public static final int CardView_cardPreventCornerOverlap;
      public static final int CardView_cardUseCompatPadding;
      public static final int CardView_contentPadding;
      public static final int CardView_contentPaddingBottom;
      public static final int CardView_contentPaddingLeft;
      public static final int CardView_contentPaddingRight;
      public static final int CardView_contentPaddingTop;

      static {
         CardView_android_minHeight = 1;
         CardView_android_minWidth = 0;
         CardView_cardBackgroundColor = 2;
         CardView_cardCornerRadius = 3;
         CardView_cardElevation = 4;
         CardView_cardMaxElevation = 5;
         CardView_cardPreventCornerOverlap = 6;
         CardView_cardUseCompatPadding = 7;
         CardView_contentPadding = 8;
         CardView_contentPaddingBottom = 9;
         CardView_contentPaddingLeft = 10;
         CardView_contentPaddingRight = 11;
         CardView_contentPaddingTop = 12;
      }

      private styleable() {}
   }
}
