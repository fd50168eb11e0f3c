/*
 * Watches a view's layout bounds and, when its width or height changes, queues a TaskRunnable of
 * kind 5 for the carousel layout manager on the view's message queue.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import tasks.TaskRunnable;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
   public final CarouselLayoutManager carouselLayoutManager;

   public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager) {
      this.carouselLayoutManager = carouselLayoutManager;
   }

   public final void onLayoutChange(View
   view, int left, int top, int right, int bottom, int
   oldLeft, int oldTop, int oldRight, int oldBottom) {
      int width = right - left;
      // only reposts when the size changed, not on a pure move
      if(width != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
         // Posting defers the task until after the current layout pass instead of running it
         // inside this callback.
         view.post(new TaskRunnable(5, this.carouselLayoutManager));
      }
   }
}
