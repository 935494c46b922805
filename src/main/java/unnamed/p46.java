/*
 * Holds five strings and compares them with Objects.equals, so null matches only null, and hashes
 * them with the same null handling so equal instances hash alike.
 */
package unnamed;

import java.util.Objects;

public final class p46 {
   public final String a;
   public final String b;
   public final String c;
   public final String d;
   public final String e;

   public p46(String first, String second, String third, String fourth, String fifth) {
      this.a = first;
      this.b = second;
      this.c = third;
      this.d = fourth;
      this.e = fifth;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof p46)) {
         return false;
      }
      p46 other = (p46)obj;
      return Objects.equals(a, other.a) && Objects.equals(b, other.b) && Objects.equals(c, other.c) && Objects.equals(d, other.d)
            && Objects.equals(e, other.e);
   }

   @Override
   public final int hashCode() {
      // 527 is 17 * 31. With every field null the result is 527 * 31^4 = 486695567, which still
      // fits in an int.
      int result = (527 + (a != null ? a.hashCode() : 0)) * 31;
      result = (result + (b != null ? b.hashCode() : 0)) * 31;
      result = (result + (c != null ? c.hashCode() : 0)) * 31;
      result = (result + (d != null ? d.hashCode() : 0)) * 31;
      return result + (e != null ? e.hashCode() : 0);
   }
}
