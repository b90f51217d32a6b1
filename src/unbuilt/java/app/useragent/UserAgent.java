/*
 * Builds a user-agent string of name/version pairs separated by spaces. The pairs given at
 * construction are joined once into prefix. The ListenerAdapter's delegate set supplies extra
 * pairs, which are read on every getDescription call and appended after a space.
 */
package app.useragent;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgent implements StringSource {

   public final String prefix;

   public final ListenerAdapter pairs;

   public UserAgent(Set<VersionInfo> libraryVersion, ListenerAdapter pairs) {
      this.prefix = joinPairs(libraryVersion);
      this.pairs = pairs;
   }

   /**
    * For pairs a/1 and b/2 in iteration order, the result is "a/1 b/2": a space goes between pairs
    * but not after the last, and an empty set gives an empty string.
    */
   public static String joinPairs(Set<VersionInfo> pairs) {
      StringBuilder userAgentBuilder = new StringBuilder();

      for(Iterator<VersionInfo> iterator = pairs.iterator(); iterator.hasNext();) {
         VersionInfo pair = iterator.next();
         userAgentBuilder.append(pair.name());
         userAgentBuilder.append('/');
         userAgentBuilder.append(pair.version());
         if(iterator.hasNext()) {
            userAgentBuilder.append(' ');
         }
      }

      return userAgentBuilder.toString();
   }

   @Override
   public final String getDescription() {
      Set pairs1;
      // Synchronizes on the delegate set itself; the delegate must be a Set, as built by
      // ListenerAdapter's no-argument constructor, or the cast fails.
      synchronized((Set) this.pairs.delegate) {
         pairs1 = Collections.unmodifiableSet((Set) this.pairs.delegate);
      }

      // With no extra pairs the result is the prefix alone, with no trailing space.
      if(pairs1.isEmpty()) {
         return this.prefix;
      } else {
         StringBuilder userAgentBuilder = (new StringBuilder()).append(this.prefix).append(' ');

         synchronized((Set) this.pairs.delegate) {
            pairs1 = Collections.unmodifiableSet((Set) this.pairs.delegate);
         }

         return userAgentBuilder.append(joinPairs(pairs1)).toString();
      }
   }

}
