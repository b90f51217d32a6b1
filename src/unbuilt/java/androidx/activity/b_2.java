/*
 * Copies touch position, progress and swipe edge out of a platform BackEvent into plain fields at
 * construction, reading each through a_2.a. Later reads then need no platform class, and toString
 * prints each field under its meaning.
 */
package androidx.activity;

import android.window.BackEvent;

import i4.d_2;

public final class b_2 {
   /**
    * a_5 holds touchX, b touchY, c progress and d swipeEdge, matching the labels in toString.
    */
   public final float a_5;
   public final float b;
   public final float c;
   public final int d;

   @Override
   public final String toString() {
      return a.a_2.b("BackEventCompat{touchX=").append(this.a_5).append(", touchY=").append(this.b)
              .append(", progress=").append(this.c).append(", swipeEdge=").append(this.d).append('}').toString();
   }

   public b_2(BackEvent backEvent) {
      d_2.k(backEvent, "backEvent");
      a_2 helper = a_2.a;
      float touchX = helper.d(backEvent);
      float touchY = helper.e(backEvent);
      float progress = helper.b(backEvent);
      int swipeEdge = helper.c(backEvent);
      this.a_5 = touchX;
      this.b = touchY;
      this.c = progress;
      this.d = swipeEdge;
   }
}
