/*
 * Creates platform BackEvent objects and reads their four fields through one shared instance a.
 * Each reader first passes its argument to d_2.k with the label "backEvent". BackEvent exists only
 * from API 34, so these methods must only be reached on such devices.
 */
package androidx.activity;

import android.window.BackEvent;

import i4.d_2;

public final class a_2 {
   public static final a_2 a = new a_2();

   /**
    * Arguments go to the BackEvent constructor in the same order: x, y, progress, then edge.
    */
   public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
      return new BackEvent(touchX, touchY, progress, swipeEdge);
   }

   public final float b(BackEvent value) {
      d_2.k(value, "backEvent");
      return value.getProgress();
   }

   public final int c(BackEvent value) {
      d_2.k(value, "backEvent");
      return value.getSwipeEdge();
   }

   public final float d(BackEvent value) {
      d_2.k(value, "backEvent");
      return value.getTouchX();
   }

   public final float e(BackEvent value) {
      d_2.k(value, "backEvent");
      return value.getTouchY();
   }
}
