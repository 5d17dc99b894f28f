/*
 * Defines an expression node with one child expression `e` and a location annotation; it does its
 * work by forwarding to a call `str_char_pointer(...)` whose single argument is `e` cast to a
 * pointer to signed char. Static tables shared by every instance hold attribute definitions
 * indexed by attribute number, and `initProductionAttributeDefinitions` fills the pretty-print
 * slot with text that wraps the child in `str(...)`. Nodes can be built three ways: by
 * `Prodleton.reify` from an AST value, which checks type, child count and annotation names first;
 * by `Prodleton.constructDirect` from arrays; or by `Factory.invoke`. The child is held lazily and
 * turned into a node only when `getChild_e` first demands it.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PstrCharPointer extends NExpr {

	/**
	 * Index of the only child; it selects the child's slot in `childInheritedAttributes` and the
	 * case in `getChild` and `getChildLazy`.
	 */
	public static final int i_e = 0; 

	/**
	 * One entry per child, in child order, naming the nonterminal type that child `e` must have.
	 */
	public static final String[] childTypes = new String[] { 
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
	};

	/**
	 * Number of local attributes; it sizes every local table below, so all local keys run from 0
	 * up to this count minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strCharPointer;

/**
 * These tables are static, so every instance of this production reads the same attribute
 * definitions and only the child and annotation values differ per node.
 */
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child; -1 is stored for `e`.
 */
public static final int[] childInhContextTypeVars =
	new int[]{-1}; 
public static final int[] localInhContextTypeVars =
	new int[num_local_attrs];

static {
      // Gives child `e` its own array of inherited-attribute definitions, one slot per inherited
      // attribute of Expr, before any node is decorated.
      childInheritedAttributes[i_e] = new Lazy[num_inh_attrs];
}

  /**
   * Holds either an unevaluated thunk or the demanded `NExpr`; `getChild_e` replaces the thunk
   * with its value.
   */
  private Object child_e;

	public RTTIManager.Prodleton<PstrCharPointer> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PstrCharPointer> prodleton = new Prodleton();

	/**
	 * Describes this production for reflection: counts, names, type signature, and how to rebuild
	 * a node from an AST or from arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PstrCharPointer> {
		@Override
		public int getAnnoCount() { return 1; }
		public int getChildCount() { return 1; }
		public String getTypeUnparse() { return "top::Expr ::= e::Expr "; }
		public String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strCharPointer"; }
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override
		public PstrCharPointer reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// `annotationNames` and `annotationASTs` are parallel arrays, so they must have the
			// same length.
			assert(annotationNames.length == annotationASTs.length);
			Object c_e = null;
			Object a_silver_core_location = null;
			final int ia_silver_core_location = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// The requested result type must unify with Expr; for example, a request for a
			// Location from this AST fails here before any child is touched.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strCharPointer AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strCharPointer expected 1 child(ren), but got " + childASTs.length+ ".");
			}
			String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// The names must match exactly and in order; an empty array or any extra annotation is
			// rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strCharPointer expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// A failure inside the child is rethrown with the production name, child name `e`, the
			// child count 1 and index 0, so the trace shows where the failure happened.
			try { c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]); a_silver_core_location = null; }
			catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strCharPointer", "e", 1, 0, e); }
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			}
			catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strCharPointer", "silver:core:location", e); }
			return new PstrCharPointer(c_e, a_silver_core_location);
		}
		/**
		 * Children and annotations are read from separate arrays, so `counter` is reset to 0
		 * before the location is taken from `annos`.
		 */
		public PstrCharPointer constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_e = children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			PstrCharPointer result = new PstrCharPointer(c_e, a_silver_core_location);
			return result;
		}
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
		/**
		 * The other constructors chain here; when they are not given a uniqueness flag or an
		 * origin, they pass false and null.
		 */
		public PstrCharPointer(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) { super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}

	public PstrCharPointer(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}
	public PstrCharPointer(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}

	public PstrCharPointer(final Object c_e, final Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}


	/**
	 * Forces the child on first use and stores the result back, so later calls skip evaluation;
	 * the cast fails if the demanded value is not an `NExpr`.
	 */
	public final NExpr getChild_e() {
	  final NExpr result = (NExpr) Util.demand(this.child_e);
	  this.child_e = result;
	  return result;
	}




	/**
	 * Unlike `getChildLazy`, this forces the child; any index other than 0 yields null.
	 */
	public Object getChild(final int index) {
	  switch (index) {
		case 0: return this.getChild_e();
	  }
	  return null;
	}

	public Object getChildLazy(final int index) {
	  switch (index) {
	    case 0: return this.child_e;
	  }
	  return null;
	}

	/**
	 * The switch has no cases, so this returns null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
	  switch (index) {
	  }
	  return null;
	}

	public final int getNumberOfChildren() {
	  return 1;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from the child's undecorated lazy value, keeping the same location
	 * annotation.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PstrCharPointer(context.childUndecoratedLazy(0),
			anno_silver_core_location);
	}

	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds the forward tree `str_char_pointer((signed char *) e)`. The child is taken decorated
	 * and then undecorated through `transformUndecorate`, so the forward gets a fresh copy of `e`.
	 * The name, cast and call each carry fixed source positions.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new PdirectCallExpr(
false,new Pname(
false,new StringCatter("str_char_pointer"),
new Ploc(
  false,new StringCatter("String.sv"),Integer.valueOf(413),Integer.valueOf(6),Integer.valueOf(413),Integer.valueOf(22),Integer.valueOf(12992),Integer.valueOf(13008)
)),
new PconsExpr(
false,
new PexplicitCastExpr(
false,
new PtypeName(
false,
new PbuiltinTypeExpr(
false,
new PnilQualifier(
false
),
new PsignedType(
false,
new PcharType(
false
)
)
),
new PpointerTypeExpr(
false,
new PnilQualifier(
false
),
new PbaseTypeExpr(
false
)
)
),
Thunk.transformUndecorate(context.childDecoratedLazy(0)),
new Ploc(
  false,new StringCatter("String.sv"),Integer.valueOf(413),Integer.valueOf(23),Integer.valueOf(413),Integer.valueOf(39),Integer.valueOf(13009),Integer.valueOf(13025)
)
),
new PnilExpr(
false
)
),
new Ploc(
  false,new StringCatter("String.sv"),Integer.valueOf(413),Integer.valueOf(6),Integer.valueOf(413),Integer.valueOf(40),Integer.valueOf(12992),Integer.valueOf(13026)
)

);
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
	    return localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
	  return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
	  return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
	  return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
	  return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strCharPointer";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	static final void initProductionAttributeDefinitions() {
		// The pretty-print of this node concatenates "str(", the child's own pretty-print, and
		// ")"; a child that prints as `buf` gives `str(buf)`. The child's pretty-print sits in a
		// `Thunk`, so it is computed only when the document is rendered.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
new Pcat(
false,
new Pcat(
false,
new Ptext(
false,new StringCatter("str("))
,
new Thunk(new Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr) }, null);
	}
})
),
new Ptext(
false,new StringCatter(")"))
);
			}
		};
	}

/**
 * Shared factory that builds this production from a child array and an annotation array.
 */
public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Expects exactly one child at index 0 and the location at annotation index 0.
		return new PstrCharPointer(children[0], annotations[0]);
	}
	public final AppTypeRep getType() {
		// Describes the production as a function taking one Expr and a `location` annotation of
		// type Location and returning an Expr.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
	}
	public final String toString() {
		return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strCharPointer";
	}
}
}
