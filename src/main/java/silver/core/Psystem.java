/*
 * Defines the IO<Integer> production that runs a shell command string through the IO token
 * threaded by the stateIn inherited attribute. The class-level tables are filled once by
 * initProductionAttributeDefinitions. Its local res calls PsystemT.invoke with the lazy child s
 * and the context's stateIn. The synthesized attributes stateOut and stateVal then read the io and
 * iovalue attributes of that single IOVal. Prodleton rebuilds the node from an AST, and Factory
 * builds it from an argument array; both end in the one-argument constructor.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

public final class Psystem extends silver.core.NIO {
/**
 * Index of child s, used both by getChild and by the res local when it reads the child through the
 * decorated context.
 */
public static final int i_s = 0;
public static final String[] childTypes = {null};
public static final int num_local_attrs = Init.count_local__ON__silver_core_system;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by NIO's synthesized-attribute numbers, and left with null slots until
 * initProductionAttributeDefinitions stores the stateOut and stateVal lazies.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds whatever the caller passed, possibly an unevaluated thunk, until getChild_s replaces it
 * with the demanded StringCatter.
 */
private Object child_s;
public Psystem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
super(isUniqueInvocation);
this.child_s = c_s;
}
/**
 * The shorter constructors default the uniqueness flag to false and the origin to null, and all of
 * them end in the three-argument constructor.
 */
public Psystem(final NOriginInfo origin, final Object c_s) {
this(origin, false, c_s);
}
public Psystem(final boolean isUniqueInvocation, final Object c_s) {
this(null, isUniqueInvocation, c_s);
}
public Psystem(final Object c_s) {
this(null, c_s);
}
public final StringCatter getChild_s() {
// Demanding forces a thunk, and writing the result back in the next line means later calls return
// the cached StringCatter instead of forcing again.
final StringCatter result = (StringCatter) Util.demand(this.child_s);
this.child_s = result;
return result;
}
@Override
public Object getChild(final int index) {
switch (index) {
case 0: return this.getChild_s();
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch (index) {
// Returns the field unforced, so it may still be a thunk if getChild_s has not run yet.
case 0: return this.child_s;
default: return null;
}
}
/**
 * No child has a declaration site, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 1;
}
public Lazy getSynthesized(final int index) {
return Psystem.synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return Psystem.localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return Psystem.childInheritedAttributes[key];
}
public Node evalUndecorate(final DecoratedNode context) {
return this;
}
/**
 * Because this returns false, evalForward is not expected to run, and it throws an internal error
 * if it ever does.
 */
@Override
public boolean hasForward() {
return false;
}
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:core:system erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
return Psystem.forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
return Psystem.localIsForward[key];
}
public Lazy getLocal(final int key) {
return Psystem.localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
return Psystem.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return Psystem.occurs_local[index];
}
@Override
public String getName() {
return "silver:core:system";
}
@Override
public final TypeRep getType() {
// Builds a new IO<Integer> type representation on each call, the same shape that reify unifies
// against.
return new AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer"));
}
/**
 * Must run before any Psystem node is decorated; until then, getLocal and getSynthesized return
 * null for these slots.
 */
static void initProductionAttributeDefinitions() {
Psystem.localAttributes[Init.silver_core_IO_sv_183_2_res__ON__silver_core_system] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		// Child s and stateIn are both passed lazily, so the command runs only when res is first
		// demanded, and the origin context is built from this node.
		return PsystemT.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(Psystem.i_s), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
	}
};
Psystem.synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		// stateOut and stateVal (below) both read the same res local, so the token they report and
		// the Integer result come from one PsystemT call.
		return ((NIOVal) context.localAsIs(Init.silver_core_IO_sv_183_2_res__ON__silver_core_system)).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
	}
};
Psystem.synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return ((NIOVal) context.localAsIs(Init.silver_core_IO_sv_183_2_res__ON__silver_core_system)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
	}
};
}
public static final RTTIManager.Prodleton<Psystem> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Psystem> {
	public Prodleton() { }
	@Override
	public Psystem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer"));
		// Fails when the requested type cannot unify with IO<Integer>. For example, asking for
		// IO<String> throws a SilverError that names both types.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " +
				resultType.toString() +
				", but found " +
				givenType.toString() +
				" production silver:core:system AST.");
		}
		// For example, an AST with two children gives "expected 1 child(ren), but got 2."
		if (childASTs.length != 1) {
			throw new SilverError("Production silver:core:system expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[0];
		// Only an empty annotation list passes, because the expected list has no names.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:core:system expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_s = null;
		try {
			// The child is reified as a String, and any SilverException is rethrown wrapped with
			// the production and child names so the failing child can be found.
			c_s = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[Psystem.i_s]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:core:system", "s", 1, 0, e);
		}
		return new Psystem(c_s);
	}
	@Override
	public Psystem constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		// Reads only children[0], and the annos array is not read.
		final Object c_s = children[counter];
		counter++;
		counter = 0;
		return new Psystem(c_s);
	}
	@Override
	public String getName() {
		return "silver:core:system";
	}
	@Override
	public common.RTTIManager.Nonterminalton<NIO> getNonterminalton() {
		return NIO.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		return "top::IO<Integer> ::= s::String ";
	}
	@Override
	public int getChildCount() { return 1; }
	@Override
	public int getAnnoCount() { return 0; }
	@Override
	public String[] getOccursInh() { return Psystem.occurs_inh; }
	@Override
	public String[] getChildTypes() { return Psystem.childTypes; }
	@Override
	public Lazy[][] getChildInheritedAttributes() { return Psystem.childInheritedAttributes; }
}
@Override
public common.RTTIManager.Prodleton<Psystem> getProdleton() { return Psystem.prodleton; }
public static final NodeFactory<NIO> factory = new Factory();

public static final class Factory extends NodeFactory<NIO> {
	public Factory() {}

	@Override
	public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Uses only children[0]; the origin context and the annotations are not passed on.
		return new Psystem(children[0]);
	}

	@Override
	public final common.AppTypeRep getType() {
		// Curried shape: a one-argument function type applied to String, then to the IO<Integer>
		// result.
		return new common.AppTypeRep(
			new common.AppTypeRep(
				new common.FunctionTypeRep(1, new String[0]),
				new common.BaseTypeRep("String")
			),
			new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer"))
		);
	}

	@Override
	public final String toString() {
		return "silver:core:system";
	}
}
}
