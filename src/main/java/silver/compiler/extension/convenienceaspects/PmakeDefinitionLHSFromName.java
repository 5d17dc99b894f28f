/*
 * Builds a definition left-hand side from a name and a source location. invoke decorates a node
 * that holds both arguments. It then wraps the undecorated name, paired with the location, in a
 * qualified-name node, and wraps that in a concrete left-hand side that also gets the location.
 * The nested Factory exposes the same call as a function value.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PqNameId;
import silver.core.NLocation;

public final class PmakeDefinitionLHSFromName extends FunctionNode {
/**
 * Child indexes: the name is at 0 and the location at 1, in the order invoke and the Factory pass
 * them.
 */
public static final int i_name = 0;
public static final int i_loc = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_makeDefinitionLHSFromName;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Only the name child gets an inherited-attribute array, sized for a Name; slot 1 stays null, so
// getChildInheritedAttributes(1) returns null.
childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];

}
private Object childName;

/**
 * Like childName, holds the given location, possibly unforced, until getChild_loc stores the
 * forced value.
 */
private Object childLoc;

public PmakeDefinitionLHSFromName(final Object name, final Object loc) {
super();


this.childName = name;
this.childLoc = loc;
}
public final NName getChild_name() {
NName result;
// Util.demand forces the child; storing the result back means the next call skips evaluation.
result = (NName) Util.demand(childName);
childName = result;
return result;
}
public final NLocation getChild_loc() {
NLocation result;
result = (NLocation) Util.demand(childLoc);
childLoc = result;
return result;
}
@Override
public Object getChild(final int i) {
switch (i) {
case 0: return getChild_name();
case 1: return getChild_loc();
// Indexes other than 0 and 1 yield null.
default: return null;
}
}
@Override
public Object getChildLazy(final int i) {
switch (i) {
case 0: return childName;
case 1: return childLoc;
default: return null;
}
}
@Override
public Lazy getChildDecSite(final int i) {
switch (i) {
// Neither child has a decoration site, so every index yields null.
default: return null;
}
}

public static final NodeFactory<NDefLHS> factory = new Factory();
@Override
public final int getNumberOfChildren() {
return 2;
}
@Override
public Lazy[] getLocalInheritedAttributes(int i) {
return localInheritedAttributes[i];
}
@Override
public Lazy[] getChildInheritedAttributes(int i) {
return childInheritedAttributes[i];
}
@Override
public Lazy getLocal(int i) {
return localAttributes[i];
}
@Override
public Lazy getLocalDecSite(final int i) {
return localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
public String getName() {
return "silver:compiler:extension:convenienceaspects:makeDefinitionLHSFromName";
}

@SuppressWarnings("unchecked")
public static final NDefLHS invoke(final OriginContext originCtx, final Object name, final Object loc) {
try {
	// The name is read back through the decorated context, where childDecoratedLazy(0) is the name
	// in decorated form.
	final DecoratedNode context = (new PmakeDefinitionLHSFromName(name, loc)).decorate(originCtx);
// The same lazy location, not forced here, is shared by the qualified name and the outer left-hand
// side, so both report one position; the name is undecorated before it becomes a child of the new
// tree.
return new /*silver:compiler:definition:core:PconcreteDefLHS*/PconcreteDefLHS(false, new /*silver:compiler:definition:core:PqNameId*/PqNameId(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childAsIsLazy(1)), context.childAsIsLazy(1));
} catch(final Throwable t) {
					// Any throwable raised while building is rethrown wrapped with this function's
					// name, keeping the original as the cause.
					throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeDefinitionLHSFromName", t);
				}
			}
			/**
			 * Lets the function be passed as a value: invoke forwards children[0] and children[1]
			 * and ignores named arguments, and getType reports Name and Location to DefLHS.
			 */
			public static final class Factory extends NodeFactory<NDefLHS> {
				public Factory() {}
				@Override
				public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
					return PmakeDefinitionLHSFromName.invoke(originCtx, children[0], children[1]);
				} 
				@Override
				public final AppTypeRep getType() {
					return new AppTypeRep(
					new AppTypeRep(
					new AppTypeRep(
					new FunctionTypeRep(2, new String[] {
					}),
					new BaseTypeRep("silver:compiler:definition:core:Name")),
					new BaseTypeRep("silver:core:Location")),
					new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
				}
				@Override
				public final String toString() {
					return "silver:compiler:extension:convenienceaspects:makeDefinitionLHSFromName";
				}
	}
}
