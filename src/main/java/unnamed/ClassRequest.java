/*
 * Pairs a class id with an integer list so the pair can serve as a key: equality, hash and text
 * all come from both fields.
 */
package unnamed;

import java.util.List;

public final class ClassRequest {
  public final ParameterSet classId;
  
  public final List typeParametersCount;
  
  public ClassRequest(ParameterSet paramClassId, List<Integer> paramList) {
    this.classId = paramClassId;
    this.typeParametersCount = paramList;
  }
  
  @Override
  public boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof ClassRequest))
      return false; 
    ClassRequest other = (ClassRequest) paramObject;
    return (Intrinsics.areEqual(this.classId, other.classId) && 
      this.typeParametersCount.equals(other.typeParametersCount));
  }
  
  @Override
  public int hashCode() {
    // The hash is classId's hash times 31 plus the list's hash; for example, hashes 2 and 5 give
    // 67. Neither field may be null here.
    return this.classId.hashCode() * 31 + this.typeParametersCount.hashCode();
  }
  
  @Override
  public String toString() {
    return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + this.typeParametersCount + ')';
  }
}
