/*
 * Defines the AST production that wraps one string value, with no forward and no annotations. Four
 * constructors funnel into one that records origin information and a uniqueness flag. duplicate
 * and updateOriginInfo build new nodes that carry the same child object under new origin
 * information. Prodleton either rebuilds the node from a reflected AST, checking result type,
 * child count and annotation names before reifying the child as a String, or constructs it
 * directly from raw children. Factory builds it with a fresh construction origin.
 */
package silver.core;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.Reflection;
import common.TypeRep;
import common.Util;

/**
 * AST production wrapping one String value; it has no forward and no annotations.
 */
public final class PstringAST extends NAST {
	public static final int i_s = 0;
	/**
	 * The single child is a plain String rather than a nonterminal, so it has no recorded child
	 * type.
	 */
	public static final String[] childTypes = {null};
	/**
	 * The attribute tables below are sized from the count in Init and from num_syn_attrs and
	 * num_inh_attrs.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_stringAST;
  public static final String[] occurs_local = new String [num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds the argument as given, possibly a thunk, until getChild_s stores the forced
	 * StringCatter here.
	 */
	private Object child_s;

	public PstringAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_s = c_s;
	}

	/**
	 * Omitting the flag passes false.
	 */
	public PstringAST(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}

	/**
	 * Omitting the origin passes null.
	 */
	public PstringAST(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}

	/**
	 * Both defaults apply: a null origin and a false flag.
	 */
	public PstringAST(final Object c_s) {
		this(null, c_s);
	}

	/**
	 * Demanding the child casts it to String, so a thunk that yields any other type throws
	 * ClassCastException at this point.
	 */
	public final common.StringCatter getChild_s() {
		common.StringCatter _result = (common.StringCatter)common.Util.demand(child_s);
		// Caching the forced value means later calls skip the thunk.
		child_s = _result;
		return _result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_s();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_s;
			default: return null;
		}
	}
	
	@Override
  public Lazy getChildDecSite(final int index) {
		switch (index) {
			// No child has a declaration site, so every index yields null.
			default: return null;
		}
  }

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	@Override
  public Lazy[] getLocalInheritedAttributes(final int key){
    return localInheritedAttributes[key];
  }

	@Override
  public Lazy[] getChildInheritedAttributes(final int key){
    return childInheritedAttributes[key];
  }
	
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating yields this node unchanged, whatever the context.
		return this;
	}
	
	@Override
	public boolean hasForward()
	{ return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// Only reached if a caller ignores hasForward, which always reports false here.
		throw new common.exceptions.SilverInternalError("Production silver:core:stringAST erroneously claimed to forward");
	}
	@Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key){
    return localIsForward[key];
  }
	@Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
	@Override
  public Lazy getLocalDecSite(final int key){
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
	
	@Override
	public String getName() { return "silver:core:stringAST"; }

	@Override
	public NAST duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;

		// With a redex, the new origin info records both this node and the redex, passing notes in
		// two places; without one, it records only this node. Either way the copy receives
		// this.child_s as it stands, so a thunk not yet forced is shared with the copy.
		if (redex != null ) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}

		return new PstringAST(oi, this.child_s);
	}

  @Override
	public NAST updateOriginInfo(final NOriginInfo oi) {
		// Leaves this node unchanged and returns a new one with the given origin and the same
		// child object.
		return new PstringAST(oi, this.child_s);
	}  

	@Override
  public final common.TypeRep getType() {
    return new BaseTypeRep("silver:core:AST")
    ;
  }

	static void initProductionAttributeDefinitions() { }

	public static final common.RTTIManager.Prodleton<PstringAST> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstringAST> {
		@Override
		public PstringAST reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; otherwise mismatched arrays reach the
			// name check below.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new BaseTypeRep("silver:core:AST");

			// Unification with AST must succeed, otherwise reify was asked for some other type.
			if (!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError(
					"reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
					" production silver:core:stringAST" + " AST.");

			if (childASTs.length != 1)
				throw new common.exceptions.SilverError(
					"Production silver:core:stringAST expected 1 child(ren), but got " +
					childASTs.length + ".");

			// Empty, so Arrays.equals passes only when no annotation names are given.
			final String[] expectedAnnotationNames = {
			};

			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError(
					"Production silver:core:stringAST expected " + Util.namesToString(expectedAnnotationNames, "no") +
					" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object __child_s = null;
			try {
				// Reflection turns the single child AST into a String value. A SilverException is
				// rethrown as ChildReifyTraceException naming the production and child s.
				__child_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException silver_reflection_e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:stringAST", "s", 1, 0, silver_reflection_e);
			}

			// The origin points at the AST being reified and records the rules, marked as set from
			// reification.
			return new PstringAST(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				__child_s);
		}

		@Override
		public PstringAST constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			final Object c_s = children[counter];
			counter++;
			counter = 0;

			// Only children[0] is read and annos are ignored. The node gets a null origin through
			// the one-argument constructor.
			return new PstringAST(c_s);
		}

		@Override
		public String getName() { return "silver:core:stringAST"; }

		@Override
		public common.RTTIManager.Nonterminalton<NAST> getNonterminalton() { return NAST.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "top::AST ::= s::String "; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		@Override
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return PstringAST.childInheritedAttributes; }
	}

	@Override
	public common.RTTIManager.Prodleton<PstringAST> getProdleton() { return prodleton; }

	public static final common.NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAST> {
		public Factory() {
			super();
		}

		@Override
		public final NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context; annotations are ignored, as the
			// production declares none.
			return new PstringAST(originCtx.makeNewConstructionOrigin(true),
				children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes String -> AST.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"));
		}
	
		@Override
		public final String toString() {
			return "silver:core:stringAST";
		}
	}
}
