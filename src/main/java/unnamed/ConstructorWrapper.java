/*
 * Wraps a reflected constructor so it can be handled through the ReflectMember and MemberHolder
 * types, exposing the constructor itself and its type variables.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ConstructorWrapper extends ReflectMember implements MemberHolder
{
	public final Constructor constructor;

	public ConstructorWrapper(Constructor declaringConstructor)
	{
		this.constructor = declaringConstructor;
	}
	
	@Override
	public final Member getMember()
	{
		return constructor;
	}

	@Override
	public final ArrayList getTypeParameters()
	{
		// Builds a new list on each call by wrapping each declared type variable, in declaration
		// order, as a ReflectTypeParameter; a non-generic constructor yields an empty list.
		TypeVariable[] typeParameters = constructor.getTypeParameters();
		ArrayList result = new ArrayList(typeParameters.length);
		int length = typeParameters.length;
		for (int i = 0; i < length; i++)
		{
			result.add(new ReflectTypeParameter(typeParameters[i]));
		}
		return result;
	}
}
