/*
 * Returns the calling thread's ThreadLocalRandom as the Random that zc.a_2 requests through c(),
 * so threads do not share one generator.
 */
package app.random;

import i4.d_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends zc.a_2 {
   @Override
   public final Random c() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      d_2.j(random, "current()");
      return random;
   }
}
