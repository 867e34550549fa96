/*
 * Immutable holder for one VIP level's display data: price and duration, dress, privilege and
 * identity lists, media URLs and purchase values. copyWith$default rebuilds a model, taking a few
 * fields from arguments or fixed values according to bits of a mask. equals, hashCode and toString
 * cover all sixteen fields. The three lists are called directly in equals, so they must not be
 * null on the model being compared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VipLevelUiModel {
   public final int level;
   public final long price;
   public final int priceDays;
   public final int state;
   public final List vipDresses;
   public final List privileges;
   public final List identities;
   public final String medalUrl;
   public final String fallbackMedalUrl;
   public final String frameEffectUrl;
   public final String displayEffectUrl;
   public final long renewalPrice;
   public final int canBuy;
   public final long expireTime;
   public final int remainingDays;
   public final int useOriginalPrice;

   /**
    * Stores every argument as given. Lists are kept by reference, so later changes to a passed
    * list show in this model.
    */
   public VipLevelUiModel(
      int level, long price, int priceDays, int state, List vipDresses, List privileges, List identities, String medalUrl, String fallbackMedalUrl, String frameEffectUrl, String displayEffectUrl, long renewalPrice, int canBuy, long expireTime, int remainingDays, int useOriginalPrice
   ) {
      this.level = level;
      this.price = price;
      this.priceDays = priceDays;
      this.state = state;
      this.vipDresses = vipDresses;
      this.privileges = privileges;
      this.identities = identities;
      this.medalUrl = medalUrl;
      this.fallbackMedalUrl = fallbackMedalUrl;
      this.frameEffectUrl = frameEffectUrl;
      this.displayEffectUrl = displayEffectUrl;
      this.renewalPrice = renewalPrice;
      this.canBuy = canBuy;
      this.expireTime = expireTime;
      this.remainingDays = remainingDays;
      this.useOriginalPrice = useOriginalPrice;
   }

   /**
    * A set mask bit keeps the model's own value and a clear bit takes the replacement: 8 for state
    * (replacement fixed at 1), 16 for vipDresses, 8192 for expireTime, 16384 for remainingDays and
    * 32768 for useOriginalPrice (replacement fixed at 0). All other fields are always copied. For
    * mask 8 | 32768 = 32776, state and useOriginalPrice stay, while vipDresses, expireTime and
    * remainingDays come from the arguments.
    */
   public static VipLevelUiModel copyWith$default(
      VipLevelUiModel model, ArrayList vipDresses, long expireTime, int remainingDays, int mask
   ) {
      int level = model.level;
      long price = model.price;
      int priceDays = model.priceDays;
      int state;
      if ((mask & 8) != 0) {
         state = model.state;
      } else {
         state = 1;
      }

      List dresses;
      if ((mask & 16) != 0) {
         dresses = model.vipDresses;
      } else {
         dresses = vipDresses;
      }

      List privileges = model.privileges;
      List identities = model.identities;
      String medalUrl = model.medalUrl;
      String fallbackMedalUrl = model.fallbackMedalUrl;
      String frameEffectUrl = model.frameEffectUrl;
      String displayEffectUrl = model.displayEffectUrl;
      long renewalPrice = model.renewalPrice;
      int canBuy = model.canBuy;
      long newExpireTime;
      if ((mask & 8192) != 0) {
         newExpireTime = model.expireTime;
      } else {
         newExpireTime = expireTime;
      }

      int newRemainingDays;
      if ((mask & 16384) != 0) {
         newRemainingDays = model.remainingDays;
      } else {
         newRemainingDays = remainingDays;
      }

      int useOriginalPrice;
      if ((mask & 32768) != 0) {
         useOriginalPrice = model.useOriginalPrice;
      } else {
         useOriginalPrice = 0;
      }

      return new VipLevelUiModel(
         level,
         price,
         priceDays,
         state,
         dresses,
         privileges,
         identities,
         medalUrl,
         fallbackMedalUrl,
         frameEffectUrl,
         displayEffectUrl,
         renewalPrice,
         canBuy,
         newExpireTime,
         newRemainingDays,
         useOriginalPrice
      );
   }

   /**
    * The same instance is equal at once. Otherwise other must be a VipLevelUiModel with equal
    * primitives, lists equal by their own equals, and all four URL strings matching under kx2.f.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VipLevelUiModel) {
            VipLevelUiModel model = (VipLevelUiModel)other;
            if (this.level == model.level
               && this.price == model.price
               && this.priceDays == model.priceDays
               && this.state == model.state
               && this.vipDresses.equals(model.vipDresses)
               && this.privileges.equals(model.privileges)
               && this.identities.equals(model.identities)
               && kx2.f(this.medalUrl, model.medalUrl)
               && kx2.f(this.fallbackMedalUrl, model.fallbackMedalUrl)
               && kx2.f(this.frameEffectUrl, model.frameEffectUrl)
               && kx2.f(this.displayEffectUrl, model.displayEffectUrl)
               && this.renewalPrice == model.renewalPrice
               && this.canBuy == model.canBuy
               && this.expireTime == model.expireTime
               && this.remainingDays == model.remainingDays
               && this.useOriginalPrice == model.useOriginalPrice) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31 through helper calls. The four
      // URL steps are inline: each adds the string's hash, or 0 for null, to the running value and
      // multiplies by 31. For example, a null medalUrl turns identitiesHash h into h * 31.
      // useOriginalPrice is added last without a further multiplication.
      int priceHash = DataClassSupport.hashLong(Integer.hashCode(this.level) * 31, 31, this.price);
      int priceDaysHash = IntFieldSupport.hashInt(this.priceDays, priceHash, 31);
      int stateHash = IntFieldSupport.hashInt(this.state, priceDaysHash, 31);
      int dressesHash = ObjectHashSupport.hashObject(this.vipDresses, stateHash, 31);
      int privilegesHash = ObjectHashSupport.hashObject(this.privileges, dressesHash, 31);
      int identitiesHash = ObjectHashSupport.hashObject(this.identities, privilegesHash, 31);
      String medal = this.medalUrl;
      int medalHash = (identitiesHash + (medal == null ? 0 : medal.hashCode())) * 31;
      String fallbackMedal = this.fallbackMedalUrl;
      int fallbackHash = (medalHash + (fallbackMedal == null ? 0 : fallbackMedal.hashCode())) * 31;
      String frameEffect = this.frameEffectUrl;
      int frameHash = (fallbackHash + (frameEffect == null ? 0 : frameEffect.hashCode())) * 31;
      String displayEffect = this.displayEffectUrl;
      int renewalHash = DataClassSupport.hashLong((frameHash + (displayEffect != null ? displayEffect.hashCode() : 0)) * 31, 31, this.renewalPrice);
      int expireHash = DataClassSupport.hashLong(IntFieldSupport.hashInt(this.canBuy, renewalHash, 31), 31, this.expireTime);
      int remainingHash = IntFieldSupport.hashInt(this.remainingDays, expireHash, 31);
      return Integer.hashCode(this.useOriginalPrice) + remainingHash;
   }

   @Override
   public String toString() {
      // Builds "VipLevelUiModel(level=..., price=..., ...)" listing all sixteen fields in
      // declaration order. The helpers receive labels and values in that order, and ")" is passed
      // to finishInts as the last piece.
      StringBuilder builder = new StringBuilder("VipLevelUiModel(level=");
      builder.append(this.level);
      builder.append(", price=");
      builder.append(this.price);
      ToStringSupport.appendInts(builder, ", priceDays=", this.priceDays, ", state=", this.state);
      builder.append(", vipDresses=");
      builder.append(this.vipDresses);
      builder.append(", privileges=");
      builder.append(this.privileges);
      builder.append(", identities=");
      builder.append(this.identities);
      builder.append(", medalUrl=");
      builder.append(this.medalUrl);
      ToStringSupport.appendStrings(builder, ", fallbackMedalUrl=", this.fallbackMedalUrl, ", frameEffectUrl=", this.frameEffectUrl);
      DataClassSupport.appendBetween(builder, ", displayEffectUrl=", this.displayEffectUrl, ", renewalPrice=");
      builder.append(this.renewalPrice);
      builder.append(", canBuy=");
      builder.append(this.canBuy);
      IntFieldSupport.appendLong(builder, ", expireTime=", this.expireTime, ", remainingDays=");
      return ToStringSupport.finishInts(builder, this.remainingDays, ", useOriginalPrice=", this.useOriginalPrice, ")");
   }
}
