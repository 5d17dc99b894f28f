/*
 * Builds and evaluates a one-element GenericAssocList_c tree node in the Silver attribute-grammar
 * runtime, with one child held lazily in child_h and one location annotation. Attribute tables are
 * static arrays shared by every instance and looked up by index through the getters.
 * initProductionAttributeDefinitions fills the ast and defaultExpr slots of synthesizedAttributes,
 * and both copy the same-named attribute from the decorated child. Prodleton rebuilds a node from
 * reflected ASTs after checking type, child count and annotation names. Factory and
 * constructDirect build one from plain arrays. The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0 extends NGenericAssocList_c {

public static final int i_h = 0;

  public static final String childTypes[] = {"edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssoc_c"};

  /**
   * The slot count comes from Init, so every per-local array below is sized to match it and
   * indexed by the same keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0;

  /**
   * Entries start null, so getNameOfLocalAttr returns null for any index whose name is never
   * stored.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  // Attribute Accessors
  public static final Lazy[] synthesizedAttributes = new Lazy[NGenericAssocList_c.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NGenericAssocList_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {

	// The single child's inherited-attribute table is sized by the child nonterminal's inherited
	// count, not this list's, and its entries start null.
	childInheritedAttributes[i_h] = new Lazy[NGenericAssoc_c.num_inh_attrs];
  }
static {
	// prodleton and factory are assigned once here, at class initialisation, and getProdleton
	// returns that one shared instance.
	prodleton = new Prodleton();
	factory = new Factory();
}


   private Object child_h;


   /**
    * The other three constructors funnel into this one, filling in a null origin and false for
    * isUniqueInvocation when they are omitted.
    */
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object h, final Object location    ) {
    super(isUniqueInvocation, location);

      this.child_h = h;

  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0(final NOriginInfo origin, final Object h, final Object location) {
    this(origin, false, h, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0(boolean isUniqueInvocation, Object h, Object location) {
    this(null, isUniqueInvocation, h, location );
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0(final Object h, final Object location) {
    this(null, h, location);
  }

public final NGenericAssoc_c getChild_h() {
        // Util.demand forces the possibly lazy child, and storing the result back in child_h means
        // later calls and getChildLazy see the evaluated node instead of re-evaluating it.
        final NGenericAssoc_c result = (NGenericAssoc_c) Util.demand(child_h);
        child_h = result;
        return result;
    }

@Override
public Object getChild(final int index) {
	switch(index) {
	case i_h: return getChild_h();
	// Any index other than 0 returns null rather than throwing, since there is exactly one child.
	default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case i_h: return child_h;
	default: return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
	// No child has a decoration site here, so every index yields null.
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
}

public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

    public Node evalUndecorate(final DecoratedNode context) {
// The copy takes the child's undecorated form from the decorated context and keeps this node's
// location; it goes through the two-argument constructor, so origin is null.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0(context.childUndecoratedLazy(i_h), this.anno_silver_core_location);
}

@Override
public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so this throws SilverInternalError whenever it is called.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

        @Override
    public boolean getLocalIsForward(final int key) {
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
      // Returns the static count shared by all instances, not a per-node value.
      return this.num_local_attrs;
    }

    public final String getNameOfLocalAttr(final int index) {
        return this.occurs_local[index];
    }




@Override
public String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0";
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssocList_c");
}

  static void initProductionAttributeDefinitions() {
    		// For a list built from child h, evaluating ast decorates h in the current context and
    		// returns h's own ast, so the one-element list's ast is its element's ast.
    		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssocList_c] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
						return context.childDecorated(i_h).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssoc_c);
			}
		}
		;
    		// defaultExpr is passed up from the child the same way, using the GenericAssoc_c index
    		// of the attribute, which differs from the GenericAssocList_c index used to store it.
    		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_c11_defaultExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssocList_c] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
						return context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_c11_defaultExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssoc_c);
			}
		}
		;

  }


public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0> {

	@Override
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// This length check runs only when JVM assertions are enabled; otherwise the checks below
		// carry the validation.
		assert annotationNames.length == annotationASTs.length;
		int locationIndex = 0;
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssocList_c");
		// The requested result type must unify with GenericAssocList_c; if it does not, a
		// SilverError names both types.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0 AST.");
}
		// Exactly one child AST is accepted; zero or two throw before any reification starts.
		if (childASTs.length != 1) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0 expected 1 child(ren), but got " + childASTs.length + ".");
}
		{
			final String expectedAnnotationNames[] = { "silver:core:location" };
			// Arrays.equals compares in order, so a missing, extra or differently named annotation
			// is rejected; only the single name "silver:core:location" passes.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		}
		Object h = null;
		Object location;
		try {
		// The child is reified at type GenericAssoc_c with the same rules, and any SilverException
		// is rewrapped with the production and child name for tracing.
		h = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssoc_c"), childASTs[0]);
		location = null;
		} catch(SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0", "h", 1, 0, e);
		}
		try {
			// The location annotation is reified as silver:core:Location from the first annotation
			// AST, which pairs with the one name checked above.
			location = (Object) Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0", "silver:core:location", e);
		}
		// The rebuilt node gets a null origin and isUniqueInvocation false through the
		// two-argument constructor.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0(h, location);
	}

	@Override
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0 constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object h = children[counter];
		counter++;
		// children and annos are separate arrays, so the index restarts at zero before the
		// annotation is read; arrays shorter than one element throw
		// ArrayIndexOutOfBoundsException.
		counter = 0;
		final Object location = annos[counter];
		counter++;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0(h, location);
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0";
	}

	@Override
	public RTTIManager.Nonterminalton<NGenericAssocList_c> getNonterminalton() {
		return NGenericAssocList_c.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		// Signature text used when printing the production's type.
		return " => top::GenericAssocList_c ::= h::GenericAssoc_c ";
	}

	@Override
	public int getChildCount() {
		return 1;
	}

	@Override
	public int getAnnoCount() {
		return 1;
	}

	@Override
	public String[] getOccursInh() {
		return occurs_inh;
	}

	@Override
	public String[] getChildTypes() {
		return childTypes;
	}

	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}

}

@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0> getProdleton() { return prodleton; }
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0> prodleton;

public static final NodeFactory<NGenericAssocList_c> factory;
public static final class Factory extends NodeFactory<NGenericAssocList_c> {

	@Override
	public final NGenericAssocList_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Element 0 of each array becomes the child and the location, the same layout
		// constructDirect reads.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0(children[0], annotations[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// The type is curried: a one-argument function with the named "location" parameter is
		// applied first to GenericAssoc_c, then to Location, and yields GenericAssocList_c.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssoc_c")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssocList_c"));
	}

	@Override
	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0";
	}

}
}
