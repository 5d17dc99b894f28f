/*
 * Defines an expression node that allocates a reference-counted closure block from a size
 * expression, a capture list, a list of free-variable names and a location annotation. It has no
 * meaning of its own: evalForward rewrites it into a direct call to refcount_refs_malloc. That
 * call's arguments are the undecorated size, the address of _rt, an integer constant built from
 * the captured list's numRefs attribute, and _refs. initProductionAttributeDefinitions installs,
 * in shared static tables, the pretty-printer, environment passing to the two decorated children,
 * and the free-variable list passed to the capture list. Children are held as possibly-lazy
 * objects that the getters force and cache, and Prodleton and Factory are two generic construction
 * paths that both end in the four-argument constructor.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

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
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkIntConst;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PaddressOfExpr;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.NCaptureList;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PrefCountMalloc extends NExpr {

	/**
	 * Child slot indices used both for the stored children and for the per-child
	 * inherited-attribute table; size is 0, captured is 1 and freeVariables is 2.
	 */
	public static final int i_size = 0;
	public static final int i_captured = 1;
	public static final int i_freeVariables = 2;
	/**
	 * The type of each child by slot; freeVariables has a null entry because it is a plain list of
	 * names rather than a decorated tree child.
	 */
	public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList",null};
	/**
	 * Local attribute tables are sized from a count kept in Init, and every local lookup below
	 * indexes these arrays by the same key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountMalloc;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One inherited-attribute table per child, indexed first by child slot and then by the
	 * inherited attribute's index on that child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * All three entries are -1, so no child takes its inherited context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only slots 0 and 1 get tables, sized by the inherited-attribute counts of Expr and
		// CaptureList; slot 2 stays null because the name list is never decorated and so receives
		// no inherited attributes.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.NCaptureList.num_inh_attrs];
	}

	/**
	 * Each child field first holds whatever was passed in, possibly an unevaluated thunk, and is
	 * overwritten with the forced value by its getter.
	 */
	private Object child_size;
	private Object child_captured;
	private Object child_freeVariables;

	/**
	 * The origin argument is accepted but not stored here; only the uniqueness flag and the
	 * location annotation go to the superclass.
	 */
	public PrefCountMalloc(NOriginInfo origin, boolean isUniqueInvocation, Object size, Object captured, Object freeVariables, Object location) {
		super(isUniqueInvocation, location);
		child_size = size;
		child_captured = captured;
		child_freeVariables = freeVariables;
	}
	/**
	 * Convenience overloads default the uniqueness flag to false and the origin to null before
	 * reaching the main constructor.
	 */
	public PrefCountMalloc(NOriginInfo origin, Object size, Object captured, Object freeVariables, Object location) {
		this(origin, false, size, captured, freeVariables, location);
	}
	public PrefCountMalloc(boolean isUniqueInvocation, Object size, Object captured, Object freeVariables, Object location) {
		this(null, isUniqueInvocation, size, captured, freeVariables, location);
	}
	public PrefCountMalloc(Object size, Object captured, Object freeVariables, Object location) {
		this(null, size, captured, freeVariables, location);
	}

	/**
	 * Forces the stored size child with Util.demand and writes the result back, so later calls
	 * skip evaluation and getChildLazy then returns the forced value.
	 */
	public final NExpr getChild_size() {
		NExpr result = (NExpr)Util.demand(this.child_size);
		this.child_size = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern as getChild_size, casting the result to a capture list.
	 */
	public final NCaptureList getChild_captured() {
		NCaptureList result = (NCaptureList)Util.demand(this.child_captured);
		this.child_captured = result;
		return result;
	}

	/**
	 * Forces the free-variable list; the cast to ConsCell assumes the stored value evaluates to a
	 * list cell.
	 */
	public final ConsCell getChild_freeVariables() {
		ConsCell result = (ConsCell)Util.demand(this.child_freeVariables);
		this.child_freeVariables = result;
		return result;
	}

	/**
	 * Generic access by slot index that forces the child; an index outside 0 to 2 yields null
	 * rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_size: return getChild_size();
		case i_captured: return getChild_captured();
		case i_freeVariables: return getChild_freeVariables();
		default: return null;
		}
	}

	/**
	 * Returns the raw stored object without forcing it, so callers may receive a thunk if the
	 * matching getter has not run yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_size: return child_size;
		case i_captured: return child_captured;
		case i_freeVariables: return child_freeVariables;
		default: return null;
		}
	}

	/**
	 * No child has a separate decoration site, so every index, valid or not, maps to null.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
			case 0:  return null;
			case 1:  return null;
			case 2:  return null;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Synthesized definitions are shared by all instances of this production, so an entry is null
	 * unless initProductionAttributeDefinitions filled it.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from the undecorated forms of the two decorated children; the
	 * free-variable list is reused as stored because it was never decorated.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PrefCountMalloc(context.childUndecoratedLazy(i_size), context.childUndecoratedLazy(i_captured), child_freeVariables, this.anno_silver_core_location);
	}

	/**
	 * Always true, so any attribute without a definition here is looked up on the node returned by
	 * evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	// Forwards to refcount_refs_malloc(size, &_rt, <number of refs in captured>, _refs)
	public Node evalForward(final DecoratedNode context) {
		// The argument list is a chain of PconsExpr cells ending in PnilExpr, in the order size,
		// &_rt, count, _refs. The size is taken undecorated so the call can redecorate it in its
		// own context, and the count is wrapped in a Thunk so the captured list's numRefs
		// attribute is only computed when that argument is demanded.
		return new PdirectCallExpr(false, new Pname(false, new StringCatter("refcount_refs_malloc"), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(107), Integer.valueOf(6), Integer.valueOf(107), Integer.valueOf(26), Integer.valueOf(4022), Integer.valueOf(4042))), new PconsExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_size)), new PconsExpr(false, new PaddressOfExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("_rt"), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(107), Integer.valueOf(41), Integer.valueOf(107), Integer.valueOf(44), Integer.valueOf(4057), Integer.valueOf(4060))), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(107), Integer.valueOf(41), Integer.valueOf(107), Integer.valueOf(44), Integer.valueOf(4057), Integer.valueOf(4060))), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(107), Integer.valueOf(40), Integer.valueOf(107), Integer.valueOf(44), Integer.valueOf(4056), Integer.valueOf(4060))), new PconsExpr(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PmkIntConst.invoke(new OriginContext(context.getNode(), null),context.childDecoratedSynthesizedLazy(i_captured, Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_numRefs__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(107), Integer.valueOf(46), Integer.valueOf(107), Integer.valueOf(79), Integer.valueOf(4062), Integer.valueOf(4095)));}}), new PconsExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("_refs"), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(107), Integer.valueOf(81), Integer.valueOf(107), Integer.valueOf(86), Integer.valueOf(4097), Integer.valueOf(4102))), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(107), Integer.valueOf(81), Integer.valueOf(107), Integer.valueOf(86), Integer.valueOf(4097), Integer.valueOf(4102))), new PnilExpr(false))))), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(107), Integer.valueOf(6), Integer.valueOf(107), Integer.valueOf(87), Integer.valueOf(4022), Integer.valueOf(4103)));
	}

	/**
	 * Forwarded inherited attributes are shared static entries; any slot without a definition is
	 * null.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Each local-attribute accessor below indexes its shared static array by the same key.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/**
	 * Returns the count fixed at class load from Init, which sizes all the local tables above.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * This qualified production name is also used by Prodleton.getName, Factory.toString and the
	 * reify error messages.
	 */
	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountMalloc";
	}

	/**
	 * A fresh type representation for Expr is built on each call.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Fills the shared attribute tables once for the production; the entries are lazy and run per
	 * decorated node through the context they receive.
	 */
	static void initProductionAttributeDefinitions() {
		// The pp attribute concatenates text and the children's documents as "refCountMalloc [" C
		// "](" S ")", so a capture list printing as C and a size printing as S give refCountMalloc
		// [C](S); the free-variable list is not printed.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Pcat(false,new Pcat(false,new Ptext(false,new StringCatter("refCountMalloc [")),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null),new Object[]{context.childDecoratedSynthesizedLazy(i_captured, edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList)}, null);}})),new Pcat(false,new Pcat(false,new Ptext(false,new StringCatter("](")),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null),new Object[]{context.childDecoratedSynthesizedLazy(i_size, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);}})),new Ptext(false,new StringCatter(")"))));
		}};
		// The size child gets the env this node inherited, unchanged.
		childInheritedAttributes[i_size][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// The capture list's env is read from this node's inherited env on Expr, so both children
		// see the same environment.
		childInheritedAttributes[i_captured][edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// The capture list's freeVariablesIn is the free-variable list taken as-is, with no
		// decoration or copying here.
		childInheritedAttributes[i_captured][edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeVariablesIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childAsIs(i_freeVariables);
		}};
	}
	/**
	 * Runtime type information for the production, used to rebuild a node from a generic syntax
	 * tree and to construct it from plain arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PrefCountMalloc> {

		/**
		 * Validates the shape of the tree before building anything, so a mismatch fails with a
		 * message naming this production and not with a cast error later.
		 */
		@Override
		public PrefCountMalloc reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// The requested result type must unify with Expr; otherwise reification stops with a
			// SilverError.
			if(!TypeRep.unify(resultType,givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountMalloc AST.");
			// Exactly three child trees are required, one per slot.
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountMalloc expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals checks both the count and the order, so the annotations must be
			// exactly the single silver:core:location.
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountMalloc expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_size = null;
			Object child_captured = null;
			Object child_freeVariables = null;
			Object anno_silver_core_location = null;
			// Each child is reified against its declared type, and a failure is rethrown as a
			// ChildReifyTraceException carrying the child's name, the child count of 3 and its
			// slot index.
			try {
				child_size = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_size]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountMalloc", "size", 3, i_size, e);
			}
			try {
				child_captured = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList"), childASTs[i_captured]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountMalloc", "captured", 3, i_captured, e);
			}
			try {
				// The free-variable child is reified as a list of Name, matching the third
				// parameter in Factory.getType.
				child_freeVariables = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), childASTs[i_freeVariables]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountMalloc", "freeVariables", 3, i_freeVariables, e);
			}
			try {
				// The location is the only annotation, so it is read from position 0.
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountMalloc", "silver:core:location", e);
			}
			// The reified values go straight into the constructor and are forced later through the
			// getters.
			return new PrefCountMalloc(child_size, child_captured, child_freeVariables, anno_silver_core_location);
		}

		/**
		 * Children are read in slot order; the counter restarts at 0 for the annotation array,
		 * whose only entry is the location.
		 */
		@Override
		public PrefCountMalloc constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_size = children[counter];
			counter++;
			final Object c_captured = children[counter];
			counter++;
			final Object c_freeVariables = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PrefCountMalloc(c_size, c_captured, c_freeVariables, a_silver_core_location);
		}

		public String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountMalloc"; }
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return nonterminalton; }
		/**
		 * Human-readable signature of the production: three children followed by the result type
		 * Expr.
		 */
		public String getTypeUnparse() { return "top::Expr ::= size::Expr captured::CaptureList freeVariables::[Name] "; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * The single shared Prodleton instance, returned by getProdleton for every node of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PrefCountMalloc> prodleton = new Prodleton();


	@Override
	public RTTIManager.Prodleton<PrefCountMalloc> getProdleton() { return prodleton; }


	/**
	 * Generic construction path that builds the node from positional arrays without any
	 * validation.
	 */
	public static final class Factory extends NodeFactory<NExpr> {

		/**
		 * Expects children in slot order and the location at annotation index 0; no lengths are
		 * checked before indexing.
		 */
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrefCountMalloc(children[0], children[1], children[2], annotations[0]);
		}

		/**
		 * A curried function type taking Expr, then CaptureList, then a list of Name, then the
		 * named location annotation of type Location, and returning Expr.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		@Override
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountMalloc"; }
	}

	/**
	 * The single shared factory instance for this production.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
}
