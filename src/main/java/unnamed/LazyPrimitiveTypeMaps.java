/*
 * Serves two lazy computations over a BuiltInsBase, chosen by the mode fixed at construction. Mode
 * 0 looks up four class descriptors in the built-ins module by StandardNames constants and returns
 * them as a list in that order. Any other mode walks every PrimitiveType and resolves two built-in
 * class names per type to their default types. It packs the results into a PrimitiveTypeMaps made
 * of one enum-keyed map and two hash maps pointing in opposite directions.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class LazyPrimitiveTypeMaps implements Action2 {
  public final int mode;
  
  public final BuiltInsBase owner;
  
  public LazyPrimitiveTypeMaps(BuiltInsBase paramBuiltInsBase, int paramInt) {
    this.mode = paramInt;
    this.owner = paramBuiltInsBase;
  }
  
  @Override
  public final Object invoke() {
    int mode = this.mode;
    BuiltInsBase builtInsBase = this.owner;
    switch (mode) {
      case 0:
        return Arrays.asList(new kotlin.reflect.jvm.internal.impl.descriptors.impl.b[] { builtInsBase.getBuiltInsModule().findClassDescriptor(StandardNames.ARRAY_TYPE_1), builtInsBase.getBuiltInsModule().findClassDescriptor(StandardNames.ARRAY_TYPE_2), builtInsBase.getBuiltInsModule().findClassDescriptor(StandardNames.ARRAY_TYPE_3), builtInsBase.getBuiltInsModule().findClassDescriptor(StandardNames.ARRAY_TYPE_4) });
      default:
        EnumMap<PrimitiveType, UserIdentity> enumMap = new EnumMap<>(PrimitiveType.class);
        HashMap<UserIdentity, UserIdentity> hashMap1 = new HashMap<>();
        HashMap<UserIdentity, UserIdentity> hashMap2 = new HashMap<>();
        // A null name or type stops the walk. reportInvalidArgument is called with code 46 for a
        // name and 47 for a type, then throw null raises a NullPointerException if that call
        // returns.
        for (PrimitiveType primitiveType : PrimitiveType.values()) {
          String name = primitiveType.a_3.b();
          if (name == null) {
            BuiltInsBase.reportInvalidArgument(46);
            throw null;
          }
          UserIdentity defaultType = builtInsBase.findBuiltInClass(name).getDefaultType();
          if (defaultType == null) {
            BuiltInsBase.reportInvalidArgument(47);
            throw null;
          }
          String mappedName = primitiveType.b.b();
          if (mappedName == null) {
            BuiltInsBase.reportInvalidArgument(46);
            throw null;
          }
          UserIdentity mappedType = builtInsBase.findBuiltInClass(mappedName).getDefaultType();
          if (mappedType == null) {
            BuiltInsBase.reportInvalidArgument(47);
            throw null;
          }
          // hashMap1 maps each first type to its second and hashMap2 maps the reverse, so when all
          // types are distinct a round trip through both returns the original.
          enumMap.put(primitiveType, mappedType);
          hashMap1.put(defaultType, mappedType);
          hashMap2.put(mappedType, defaultType);
        } 
        return new PrimitiveTypeMaps(enumMap, hashMap1, hashMap2);
    } 
  }
}
