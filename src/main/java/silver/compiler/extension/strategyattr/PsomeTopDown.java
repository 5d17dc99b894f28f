/*
 * Defines the someTopDown strategy production: a node with one StrategyExpr child s, plus genName
 * and location annotations passed to the superclass. hasForward returns true, and evalForward
 * builds a recursive combinator whose body is a choice between s and a some-traversal that refers
 * back to the combinator's own name. That name comes from the local recVarName, which
 * initProductionAttributeDefinitions derives from genName. The static tables are shared by all
 * instances and are indexed through Init constants. Prodleton and Factory rebuild instances from
 * an AST or from plain child and annotation arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

public final class PsomeTopDown extends NStrategyExpr {
	/**
	 * Index of the only child, s; getChild, reify and both factories use position 0 for it.
	 */
	public static final int i_s = 0;
	public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr" };
	/**
	 * The local count comes from the Init registry; every local table below is sized by it and
	 * indexed with Init constants such as the recVarName index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_someTopDown;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance; each slot holds the equation for one attribute index and stays
	 * null until initialization code stores one.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Gives child 0 a row sized to the nonterminal's inherited-attribute count, so equations
		// for s can be stored by attribute index.
		childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
	}
	/**
	 * Holds either an unforced thunk or the forced StrategyExpr; getChild_s replaces the thunk
	 * with its value.
	 */
	private  Object  child_s;
/**
 * Full constructor that the other three delegate to, filling in a null origin and/or false for
 * isUniqueInvocation; genName and location go to the superclass.
 */
public PsomeTopDown(final NOriginInfo origin,final boolean isUniqueInvocation, Object c_s, Object a_silver_compiler_extension_strategyattr_genName, Object a_silver_core_location) {
	super(isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	this.child_s = c_s;
}
public PsomeTopDown(final NOriginInfo origin, Object c_s, Object a_silver_compiler_extension_strategyattr_genName, Object a_silver_core_location) {
	this(origin, false, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
}
public PsomeTopDown(final boolean isUniqueInvocation, Object c_s, Object a_silver_compiler_extension_strategyattr_genName, Object a_silver_core_location) {
	this(null, isUniqueInvocation, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
}
public PsomeTopDown( Object c_s, Object a_silver_compiler_extension_strategyattr_genName, Object a_silver_core_location) {
	this(null, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
}
/**
 * Writing the demanded value back means later calls skip re-evaluation. The cast throws
 * ClassCastException if the value is not a StrategyExpr.
 */
public final NStrategyExpr getChild_s() {
	final NStrategyExpr tmp = (NStrategyExpr) Util.demand(child_s);
	child_s = tmp;
	return tmp;
}
/**
 * Only index 0 exists; any other index yields null rather than an exception.
 */
public Object getChild(final int i) {
	switch(i) {
		case 0: return this.getChild_s();
	}
	return null;
}
/**
 * Returns the field as is, so the caller gets a thunk or a value depending on whether getChild_s
 * has already run.
 */
public Object getChildLazy(final int i) {
	switch(i) {
		case 0: return child_s;
	}
	return null;
}
/**
 * The switch has no cases, so no child has a decoration site and every index returns null.
 */
public Lazy getChildDecSite(final int i) {
	switch(i) {
	}
	return null;
}
public final int getNumberOfChildren() {
	return 1;
}
/**
 * Reads the shared table by synthesized-attribute number, so every instance gets the same equation
 * object.
 */
public  Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}
public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}
public Lazy[]  getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}
/**
 * Rebuilds an undecorated copy from the lazily undecorated child and the same annotation objects,
 * using the constructor that supplies a null origin and false.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PsomeTopDown(context.childUndecoratedLazy(0), anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
}
public boolean hasForward() {
	return true;
}
/**
 * The forward tree is recComb(name, choice(s, someTraversal(nameRef(qname)))). Each node's genName
 * thunk appends a suffix to this node's genName. With genName "g", nameRef gets
 * "g_right_some_arg", the traversal gets "g_right", and choice and recComb each get "g" (empty
 * suffix).
 */
public Node evalForward(final DecoratedNode context) {
	return new PrecComb(false, 
	new Thunk(new Thunk.Evaluable < Object > (){
		public final Object eval() {
			// Turns the recVarName local into the binder name; the same local feeds makeQName
			// below, so the reference and the binder name match.
			return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_128_2_recVarName__ON__silver_compiler_extension_strategyattr_someTopDown), new Ploc(false, new StringCatter("StrategyUtils.sv"), 131, 10, 131, 27, 3696, 3713));
		}
	})
, 
	new Pchoice(false, 
	Thunk.transformUndecorate(context.childDecoratedLazy(0))
, 
	new PsomeTraversal(false, 
	new PnameRef(false, 
	new Thunk(new Thunk.Evaluable < Object > (){
		public final Object eval() {
			// Builds the qualified reference from the same recVarName local, which makes the
			// traversal point back to the enclosing recursive binder.
			return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_128_2_recVarName__ON__silver_compiler_extension_strategyattr_someTopDown), new Ploc(false, new StringCatter("StrategyUtils.sv"), 131, 56, 131, 82, 3742, 3768));
		}
	})
, 
	new Thunk(new Thunk.Evaluable < Object > (){
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable < Object > (){
				public final Object eval() {
					// Recovers this node's undecorated term in order to read its genName
					// annotation; the cast assumes that term carries the genName annotation.
					return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
				}
			})
, new StringCatter("_right_some_arg")}, null);
		}
	})
, new Ploc(false, new StringCatter("StrategyUtils.sv"), 131, 56, 131, 82, 3742, 3768))
, 
	new Thunk(new Thunk.Evaluable < Object > (){
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable < Object > (){
				public final Object eval() {
					return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
				}
			})
, new StringCatter("_right")}, null);
		}
	})
, new Ploc(false, new StringCatter("StrategyUtils.sv"), 131, 51, 131, 83, 3737, 3769))
, 
	new Thunk(new Thunk.Evaluable < Object > (){
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable < Object > (){
				public final Object eval() {
					return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
				}
			})
, new StringCatter("")}, null);
		}
	})
, new Ploc(false, new StringCatter("StrategyUtils.sv"), 131, 31, 131, 83, 3717, 3769))
, 
	new Thunk(new Thunk.Evaluable < Object > (){
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable < Object > (){
				public final Object eval() {
					return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
				}
			})
, new StringCatter("")}, null);
		}
	})
, new Ploc(false, new StringCatter("StrategyUtils.sv"), 131, 6, 131, 83, 3692, 3769));
}
/**
 * Shared table that the forward tree's inherited-attribute equations are read from.
 */
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
/**
 * Tells whether local i is a forward; every entry keeps Java's default of false unless other code
 * sets it.
 */
public boolean getLocalIsForward(final int i) {
	return localIsForward[i];
}
public Lazy getLocal(final int i) {
	return localAttributes[i];
}
public Lazy getLocalDecSite(final int i) {
	return localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
/**
 * Maps a local index to its name through occurs_local, which is filled outside this class.
 */
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
public String getName() {
	return "silver:compiler:extension:strategyattr:someTopDown";
}
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
}
/**
 * Installs the only local equation: recVarName = genName ++ "_someTopDown_rec", so genName "g"
 * gives "g_someTopDown_rec". It must run before any node reads that local, because the slot is
 * null until then.
 */
static void initProductionAttributeDefinitions(){
	localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_128_2_recVarName__ON__silver_compiler_extension_strategyattr_someTopDown] = new Lazy() { 
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
// ProductionAttributeDef.
// StrategyUtils.sv:128:2
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable < Object > (){
				public final Object eval() {
					return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
				}
			})
, new StringCatter("_someTopDown_rec")}, null);
		}
	};
}
public static final class Prodleton extends RTTIManager.Prodleton<PsomeTopDown>{
	/**
	 * Rebuilds a node from a generic AST. It checks that the type unifies with StrategyExpr, that
	 * there is exactly one child, and that the annotation names are exactly genName and then
	 * location. It then reifies the child and each annotation, wrapping any failure with the
	 * production and its position.
	 */
	public PsomeTopDown reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		int ia_silver_compiler_extension_strategyattr_genName = 0;
		int ia_silver_core_location = 1;
// Reify top type
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
		// Unification fails when the caller asked for a type other than StrategyExpr.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:someTopDown AST.");
		}
// reify children
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:someTopDown expected 1 child(ren), but got " + childASTs.length + ".");
		}
// Reify annotations
		final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName", "silver:core:location" };
		// Arrays.equals depends on order, so location listed before genName is rejected even
		// though both names are present.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:someTopDown expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_s = null;
		Object a_silver_compiler_extension_strategyattr_genName;
		try {
			c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			a_silver_compiler_extension_strategyattr_genName = null;
		}
		catch (SilverException ex) {
			// Reports child name "s", the child count of 1 and index 0, so the trace points to the
			// failing child.
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:someTopDown", "s", 1, 0, ex);
		}
		Object a_silver_core_location;
		try {
			a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			a_silver_core_location = null;
		}
		catch (SilverException ex) {
			// Each annotation has its own try block, so the error names the annotation that failed
			// to reify.
			throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someTopDown", "silver:compiler:extension:strategyattr:genName", ex);
		}
		try {
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
		}
		catch (SilverException ex) {
			throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someTopDown", "silver:core:location", ex);
		}
		final PsomeTopDown result = new PsomeTopDown(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
		return result;
	}
	/**
	 * Relies on the array layout: children[0] is s, annos[0] is genName and annos[1] is location.
	 * The counter is reset to 0 when moving from children to annotations. Lengths are not checked,
	 * so arrays that are too short throw ArrayIndexOutOfBoundsException.
	 */
	public PsomeTopDown constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		final Object c_s = children[counter];
		counter += 1;
		counter = 0;
		final Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
		counter += 1;
		final Object a_silver_core_location = annos[counter];
		counter += 1;
		return new PsomeTopDown(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	}
	
	public String getName() {
		return "silver:compiler:extension:strategyattr:someTopDown";
	}
	
	public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
		return NStrategyExpr.nonterminalton;
	}
	
	public String getTypeUnparse() {
		// Signature text shown at runtime; the annotations are not part of it.
		return "top::StrategyExpr ::= s::StrategyExpr ";
	}
	public int getChildCount() {
		return 1;
	}
	/**
	 * Matches the two names checked in reify and the two slots read in constructDirect.
	 */
	public int getAnnoCount() {
		return 2;
	}
	public String[] getOccursInh() {
		return PsomeTopDown.occurs_inh;
	}
	public String[] getChildTypes() {
		return PsomeTopDown.childTypes;
	}
	
	public Lazy[][] getChildInheritedAttributes() {
		return PsomeTopDown.childInheritedAttributes;
	}
}
public RTTIManager.Prodleton<PsomeTopDown> getProdleton() {
	return prodleton;
}
/**
 * One Prodleton and one Factory are shared by all instances and returned by getProdleton and by
 * the static field.
 */
public static final RTTIManager.Prodleton<PsomeTopDown> prodleton = new Prodleton();
public static final NodeFactory<NStrategyExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NStrategyExpr> {
	public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Uses the same layout as constructDirect; the originCtx argument is not used.
		return new PsomeTopDown(children[0], annotations[0], annotations[1]);
	}
	/**
	 * Curried type: a function with one positional child and the named annotations genName and
	 * location, applied in turn to the child type StrategyExpr, then String, then Location, with
	 * StrategyExpr as the result.
	 */
	public final AppTypeRep getType() {
		return 			new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(1, new String[] {"genName", "location" }),
							new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), 
							new BaseTypeRep("String")), 
							new BaseTypeRep("silver:core:Location")), 
							new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
	}
	public final String toString() { return "silver:compiler:extension:strategyattr:someTopDown"; }
};
}
