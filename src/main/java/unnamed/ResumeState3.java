/*
 * Holds the saved locals and resume label of a suspended AccountSettings.load call. y stores the
 * result it is resumed with, sets the label's high bit, and calls load again with this object, so
 * the call continues from its saved label.
 */
package unnamed;

import j$.time.LocalDate;

public final class ResumeState3 extends a21 {
   public String source;
   public ContentType request;
   public int retries;
   public LocalDate date;
   public String caption;
   public String tag;
   public SessionInfo session;
   public ItemViewModel store;
   public final AccountSettings this$0;
   public String titleKey;
   public Object result;
   public int label;

   public ResumeState3(AccountSettings owner, a21 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object y(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.this$0.load(null, this);
   }
}
