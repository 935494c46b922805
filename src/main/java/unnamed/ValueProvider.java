/*
 * Provider whose c() returns composer.o() for every type value; the type byte never changes the
 * result.
 */
package unnamed;

public final class ValueProvider implements tq2 {
   public final byte type;
   public final Composer composer;

   public ValueProvider(Composer composer, byte type) {
   	  this.type = type;
      this.composer = composer;
   }

   @Override
   public final Object c() {
	   switch(type) {
	   	case 0:
	        return this.composer.o();
	   	default:
	        return this.composer.o();
	   }
   }
}
