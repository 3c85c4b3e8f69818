/*
 * Turns fr1 packets into text for ys1 and logs each result at FINE level. a() builds the fr1 made
 * from 4 and "parser error". Class a pairs one packet with a growing list of byte arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class vx0 implements ys1 {
   public static final Logger b = Logger.getLogger(vx0.class.getName());

   public static fr1 a() {
      return new fr1(4, "parser error");
   }

   public static class a {
      public fr1 a;
      public List<byte[]> b;

      public a(fr1 packet) {
         this.a = packet;
         this.b = new ArrayList();
      }
   }

   public static final class b implements ys1.a {
      public ys1.a.a_2 b;
      public vx0.a a = null;
   }

   public static final class c implements ys1.b {
      /**
       * The text is field a, then e and a dash only when a is 5 or 6, then c and a comma unless c
       * is null, empty or a lone slash, then b if it is not negative, then d if present. For
       * example, a=2, c="/x", b=-1 and d="[1]" give 2/x,[1].
       */
      public final String a(fr1 packet) {
         StringBuilder builder = new StringBuilder(StringBuilders.create("").append(packet.a).toString());
         int code = packet.a;
         if (5 == code || 6 == code) {
            builder.append(packet.e);
            builder.append("-");
         }

         String path = packet.c;
         if (path != null && path.length() != 0 && !"/".equals(packet.c)) {
            builder.append(packet.c);
            builder.append(",");
         }

         code = packet.b;
         if (code >= 0) {
            builder.append(code);
         }

         Object payload = packet.d;
         if (payload != null) {
            builder.append(payload);
         }

         Logger logger = vx0.b;
         if (logger.isLoggable(Level.FINE)) {
            logger.fine(String.format("encoded %s as %s", packet, builder));
         }

         return builder.toString();
      }
   }
}
