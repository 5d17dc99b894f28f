/*
 * Models a show applied to a char pointer as an expression node with one child expression e and a
 * location annotation. Its meaning comes from forwarding: evalForward rebuilds it as a direct call
 * to show_char_pointer, whose single argument is e cast to a pointer to signed char. The pp
 * attribute prints it as show(e). The static attribute tables are shared by every instance and
 * read by index through the getters. The Prodleton (from an AST) and the Factory (from raw
 * children and annotations) both end in the same two-argument constructor.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.Lazy;
import common.Node;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsignedType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexplicitCastExpr;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PshowCharPointer extends NExpr  {
	public static final int i_e = 0;
	/**
	 * Type name of the single child, in child-index order; index i_e (0) refers to it.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showCharPointer;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One slot per child; the static block below sizes child 0's table to NExpr.num_inh_attrs so
	 * inherited attributes for e can be stored by attribute index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or the demanded NExpr; getChild_e replaces the thunk with
	 * the value on first use.
	 */
	private Object child_e;

	public static final RTTIManager.Prodleton<PshowCharPointer> prodleton = new Prodleton();

	public final static class Prodleton extends common.RTTIManager.Prodleton<PshowCharPointer>  {

		@Override
		public PshowCharPointer reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;

			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Fails unless the requested result type unifies with Expr. It then requires exactly
			// one child AST and an annotation list equal to [silver:core:location], so
			// annotationASTs[0] below is always the location.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showCharPointer AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showCharPointer expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showCharPointer expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_e = null;
			Object a_silver_core_location;
			// Child and annotation are reified in separate try blocks, so a failure is rethrown
			// with a trace naming the failing part: child "e" at index 0, or the location
			// annotation.
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showCharPointer", "e", 1, 0, e);
			}

			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showCharPointer", "silver:core:location", e);
			}

			return new PshowCharPointer(c_e, a_silver_core_location);
		}

		@Override
		public PshowCharPointer constructDirect(Object[] children, Object[] annos) {
			// counter restarts at 0 between children and annotations because each array is read
			// from its start; with one of each this reads children[0] and annos[0].
			int counter = 0;
			Object c_e = children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new PshowCharPointer(c_e, a_silver_core_location);
		}

		@Override
		public String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showCharPointer"; }

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "top::Expr ::= e::Expr "; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 1; }

		@Override
		public String[] getOccursInh() { return PshowCharPointer.occurs_inh; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	/**
	 * origin is accepted but not stored. Only isUniqueInvocation and the location reach the NExpr
	 * superclass, and the child is kept as given, possibly unevaluated.
	 */
	public PshowCharPointer(NOriginInfo origin, final boolean isUniqueInvocation, Object c_e, Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;

	}

	public PshowCharPointer(final NOriginInfo origin, Object c_e, Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}

	public PshowCharPointer(final boolean isUniqueInvocation, Object c_e, Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}

	public PshowCharPointer(Object c_e, Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}

	/**
	 * Forcing the child once and storing the result means later calls skip common.Util.demand and
	 * always see the same NExpr.
	 */
	public final NExpr getChild_e() {
		NExpr result = (NExpr)common.Util.demand(child_e);
		this.child_e = result; // Remove the indirection
		return result;
	}

	/**
	 * Index 0 forces the child; any other index yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_e();
			default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so it may still be a thunk.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_e;
			default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * These getters index straight into static arrays, so an out-of-range index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from the context's undecorated child and this node's own location,
	 * dropping all decoration.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new PshowCharPointer(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

	/**
	 * Forwarding is always on, so attributes with no equation here are answered by the tree from
	 * evalForward.
	 */
	public boolean hasForward() { return true; }

	/**
	 * Builds show_char_pointer((signed char *) e) as a direct call with a one-element argument
	 * list (PconsExpr onto PnilExpr). The child is undecorated first so it can sit in the new
	 * tree. Every built node carries a fixed Ploc in String.sv rather than this node's location
	 * annotation.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return new PdirectCallExpr(false, new Pname(false, new StringCatter("show_char_pointer"), new Ploc(false, new StringCatter("String.sv"), Integer.valueOf(75), Integer.valueOf(6), Integer.valueOf(75), Integer.valueOf(23), Integer.valueOf(2397), Integer.valueOf(2414))), new PconsExpr(false, new PexplicitCastExpr(false, new PtypeName(false, new PbuiltinTypeExpr(false, new PnilQualifier(false), new PsignedType(false, new PcharType(false))), new PpointerTypeExpr(false, new PnilQualifier(false), new PbaseTypeExpr(false))), common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Ploc(false, new StringCatter("String.sv"), Integer.valueOf(75), Integer.valueOf(24), Integer.valueOf(75), Integer.valueOf(40), Integer.valueOf(2415), Integer.valueOf(2431))), new PnilExpr(false)), new Ploc(false, new StringCatter("String.sv"), Integer.valueOf(75), Integer.valueOf(6), Integer.valueOf(75), Integer.valueOf(41), Integer.valueOf(2397), Integer.valueOf(2432)));
	}

	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showCharPointer";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Installs the only synthesized equation here. pp concatenates the text "show(", the child's
	 * own pp, and ")"; the child's pp is fetched lazily from the decorated child and shown through
	 * the Document Show instance. For example, a child printing as s yields show(s).
	 */
	static void initProductionAttributeDefinitions() { 
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("show(")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null); }})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")));
		}};

	}

	@Override
	public RTTIManager.Prodleton<PshowCharPointer> getProdleton() {
		return prodleton;
	}

	/**
	 * Factory.invoke passes children[0] as e and annotations[0] as the location, and ignores
	 * originCtx.
	 */
	static final public common.NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NExpr>  {

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PshowCharPointer(children[0], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes the production as a function of one positional Expr child with a named
			// location annotation of type Location, returning Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showCharPointer";
		}

	}

}
