/*
 * Represents the innermost strategy as a tree node with one strategy child and two annotations,
 * genName and location, and gives it meaning only by forwarding. evalForward builds the forward
 * lazily as a recursive combinator. Its body applies the child bottom-up under try and then
 * re-enters the recursion by name. The recursion variable's name is a local attribute computed
 * from genName in initProductionAttributeDefinitions, and the forward reads it through the
 * decorated context. The static tables are shared by every instance and indexed by attribute
 * numbers from Init, while Prodleton and Factory rebuild nodes from an AST or from plain argument
 * arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.SilverException;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

public final class Pinnermost extends NStrategyExpr {
	/**
	 * Index of the only child, s, in the child-indexed tables and accessors below.
	 */
	public static final int i_s = 0;
	public static final String childTypes[] = {"silver:compiler:extension:strategyattr:StrategyExpr"};
	/**
	 * Number of local attributes, taken from Init; it sizes every local table below, so the
	 * recVarName index used later must be smaller than it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_innermost;
	public static final String occurs_local[] = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; row 0 is sized to all inherited attributes so the child's inherited
	 * equations can be stored by attribute index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static { childInheritedAttributes[0] = new Lazy[num_inh_attrs]; }
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the value passed to the constructor, possibly an unevaluated thunk, or, once
	 * getChild_s has run, the evaluated child that replaced it.
	 */
	private Object child_s;
	/**
	 * Every other constructor ends here; the annotations go to the superclass, while the child is
	 * stored as given and stays unevaluated until demanded.
	 */
	public Pinnermost(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
		this.child_s = c_s;
	}
	public Pinnermost(final NOriginInfo origin, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
		this(origin, false, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	}
	public Pinnermost(final boolean isUniqueInvocation, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	}
	/**
	 * Shortest form, used by evalUndecorate, reify, constructDirect and Factory; through the chain
	 * it passes a null origin and false for isUniqueInvocation.
	 */
	public Pinnermost(final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
		this(null, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	}
	/**
	 * Forces the child with Util.demand and stores the result back into child_s, so later calls
	 * skip the thunk; the cast fails if the child does not evaluate to a StrategyExpr.
	 */
	public final NStrategyExpr getChild_s() {
		final NStrategyExpr result = (NStrategyExpr) Util.demand(child_s);
		child_s = result;
		return result;
	}
	/**
	 * Index 0 returns the forced child; any other index returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_s();
		default: return null;
		}
	}
	/**
	 * Returns the child as stored, which may still be an unevaluated thunk, so callers can inspect
	 * it without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_s;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site in this production, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	/**
	 * Must agree with the single-entry childTypes and childInheritedAttributes tables.
	 */
	public final int getNumberOfChildren() { return 1; }
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Rebuilds the node around the child's undecorated form, taken lazily from the context, and
	 * keeps both annotations as they are.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pinnermost(context.childUndecoratedLazy(0), this.anno_silver_compiler_extension_strategyattr_genName, this.anno_silver_core_location);
	}
	public boolean hasForward() { return true;}
	/**
	 * Builds recComb(name, bottomUp(try(sequence(s, nameRef(name))))), where s is the child's
	 * undecorated form. Each generated node gets its own genName, computed lazily from the
	 * decorated term's genName. With genName "g", nameRef gets "g_bottomUp_arg_try_arg_snd",
	 * sequence gets "g_bottomUp_arg_try_arg", try gets "g_bottomUp_arg", and bottomUp and recComb
	 * both get "g" (an empty string is appended). The bound name and the reference both come from
	 * the recVarName local, so the recursion always refers to its own binder.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new PrecComb(false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_178_2_recVarName__ON__silver_compiler_extension_strategyattr_innermost), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(181), Integer.valueOf(10), Integer.valueOf(181), Integer.valueOf(27), Integer.valueOf(5187), Integer.valueOf(5204)));}}), new PbottomUp(false, new Ptry(false, new Psequence(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PnameRef(false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_178_2_recVarName__ON__silver_compiler_extension_strategyattr_innermost), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(181), Integer.valueOf(64), Integer.valueOf(181), Integer.valueOf(90), Integer.valueOf(5241), Integer.valueOf(5267)));}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}}), new StringCatter("_bottomUp_arg_try_arg_snd")}, null);}}), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(181), Integer.valueOf(64), Integer.valueOf(181), Integer.valueOf(90), Integer.valueOf(5241), Integer.valueOf(5267))), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}}), new StringCatter("_bottomUp_arg_try_arg")}, null);}}), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(181), Integer.valueOf(44), Integer.valueOf(181), Integer.valueOf(90), Integer.valueOf(5221), Integer.valueOf(5267))), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}}), new StringCatter("_bottomUp_arg")}, null);}}), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(181), Integer.valueOf(40), Integer.valueOf(181), Integer.valueOf(91), Integer.valueOf(5217), Integer.valueOf(5268))), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}}), new StringCatter("")}, null);}}), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(181), Integer.valueOf(31), Integer.valueOf(181), Integer.valueOf(92), Integer.valueOf(5208), Integer.valueOf(5269))), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}}), new StringCatter("")}, null);}}), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(181), Integer.valueOf(6), Integer.valueOf(181), Integer.valueOf(92), Integer.valueOf(5183), Integer.valueOf(5269)));
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * Nothing in this class sets entries of localIsForward, so they keep their default of false.
	 */
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	/**
	 * Equals the length of occurs_local and of every local table, so any index below this is valid
	 * for all of them.
	 */
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:extension:strategyattr:innermost"; }
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }
	/**
	 * Fills the recVarName slot of localAttributes. evalForward reads this slot through the
	 * context, so this must run before any forward of this production is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_178_2_recVarName__ON__silver_compiler_extension_strategyattr_innermost] = new Lazy() {public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// genName is read from the term that was decorated rather than from a field here; with
		// genName "g" the local evaluates to "g_innermost_rec".
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}}), new StringCatter("_innermost_rec")}, null);
			}
		};
	}
	/**
	 * Runtime type information for the production, giving its name, nonterminal, child count,
	 * annotations and child types; reify builds nodes from a generic AST.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pinnermost> {
		public String getName() { return "silver:compiler:extension:strategyattr:innermost"; }
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
		public String getTypeUnparse() { return "top::StrategyExpr ::= s::StrategyExpr "; }
		public int getChildCount() { return 1; }
		/**
		 * Counts the two annotations, genName and location, which reify expects in that order.
		 */
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Validates before building: the result type must unify with StrategyExpr, there must be
		 * exactly one child AST, and the annotation names must equal the expected list exactly,
		 * order included, so location followed by genName is rejected.
		 */
		public Pinnermost reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; otherwise a shorter annotationASTs
			// array fails later on indexing.
			assert annotationNames.length == annotationASTs.length;
			final int ia_silver_compiler_extension_strategyattr_genName = 0;
			final int ia_silver_core_location = 1;
			final common.TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if(! TypeRep.unify(resultType, givenType))
		  		throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:innermost AST.");
			if(childASTs.length != 1)
		  		throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:innermost expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{"silver:compiler:extension:strategyattr:genName", "silver:core:location"};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
		  		throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:innermost expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// The child and the two annotations are reified one at a time; each failure is wrapped
			// in a trace exception naming the production and the child or annotation that failed,
			// with the cause kept.
			Object c_s = null;
			Object a_silver_compiler_extension_strategyattr_genName = null;
			Object a_silver_core_location = null;
			try {
		  		c_s = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch(final SilverException e) {
		  		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:innermost", "s", 1, 0, e);
			}
			try {
		  		// annotationASTs[0] holds genName, matching the order already checked against
		  		// expectedAnnotationNames.
		  		a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch(final SilverException e) {
		  		throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:innermost", "silver:compiler:extension:strategyattr:genName", e);
			}
			try {
		  		a_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(final SilverException e) {
		  		throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:innermost", "silver:core:location", e);
			}
			return new Pinnermost(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
		}
		/**
		 * Children and annotations come in separate arrays, so counter restarts at 0 for annos:
		 * children[0] is s, annos[0] is genName and annos[1] is location. Extra entries are
		 * ignored, and arrays that are too short throw ArrayIndexOutOfBoundsException.
		 */
		public Pinnermost constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_s = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
			counter++;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pinnermost(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
		}
	}
	public RTTIManager.Prodleton<Pinnermost> getProdleton() { return prodleton; }
	/**
	 * Single shared instance returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pinnermost> prodleton = new Prodleton();
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the same positional layout as constructDirect, with annotations[0] as genName
			// and annotations[1] as location, the order declared in getType.
			return new Pinnermost(children[0], annotations[0], annotations[1]);
		}
		/**
		 * Curried type of the constructor: a function with one positional StrategyExpr child and
		 * the named annotations genName (String) and location (Location), yielding a StrategyExpr.
		 * The AppTypeRep nesting applies the function type to the child type, then each annotation
		 * type, then the result type, in that order.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"genName", "location"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")); }
		public final String toString() { return "silver:compiler:extension:strategyattr:innermost"; }
	}
}
