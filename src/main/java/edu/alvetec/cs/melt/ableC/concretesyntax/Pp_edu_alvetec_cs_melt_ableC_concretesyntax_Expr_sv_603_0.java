/*
 * Models a Constant_c node with one child, an OctConstantL_t token, plus a location annotation;
 * this node type has no forward. Its one synthesized attribute builds a PrealConstant around a
 * PintegerConstant made from the token's lexeme. The child is stored unevaluated, then demanded
 * and cached on first access through getChild_c. Attribute tables are static arrays shared by
 * every instance, and they stay null until initProductionAttributeDefinitions fills them. The
 * Prodleton rebuilds nodes from ASTs after checking their shape, while the Factory and
 * constructDirect build nodes straight from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Production: edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0 extends NConstant_c {

public static final int i_c = 0;

	/**
	 * The one entry is null. Prodleton.getChildTypes returns this array.
	 */
	public static final String[] childTypes = new String[]{null};

/**
 * The count comes from Init and sizes every per-local array below, so all of them share the same
 * index range.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These slots are shared by all instances and start as null.
	 * initProductionAttributeDefinitions fills the only one this node defines.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * This holds one row for the single child, and the row is null until something assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * This holds one slot for the one child, set to -1.
 */
public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * This holds either the unevaluated argument or, after getChild_c runs, the demanded
   * TOctConstantL_t itself.
   */
  private Object child_c;

  /**
   * The location and uniqueness flag go to the superclass. The child is stored without forcing it,
   * and origin is not kept.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c, final Object location) {
    super(isUniqueInvocation, location);
this.child_c = c;
  }

  /**
   * Here isUniqueInvocation defaults to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0(final NOriginInfo origin, final Object c, final Object location) {
    this(origin, false, c, location);
  }
  /**
   * Here origin defaults to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0(final boolean isUniqueInvocation, final Object c, final Object location) {
    this(null, isUniqueInvocation, c, location);
  }
  /**
   * Both origin and uniqueness take their defaults, which are null and false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0(final Object c, final Object location) {
    this(null, c, location);
  }

  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip the
   * work. getChildLazy also returns the token from then on. The cast throws if the child is not a
   * TOctConstantL_t.
   */
  public final TOctConstantL_t getChild_c() {
    final TOctConstantL_t result = (TOctConstantL_t) Util.demand(child_c);
    child_c = result;
    return result;
  }



	/**
	 * Only index 0 is valid, and it forces the child. Any other index gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_c();
		default:
			return null;
		}
	}

	/**
	 * This returns the child in whatever state it is in, without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_c;
		default:
			return null;
		}
	}

	/**
	 * No index has a decoration site, so every call returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * An index with no definition returns null, as does any index before initialization. An index
	 * outside num_syn_attrs throws.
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
	 * The node is already undecorated, so it is returned as is.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so reaching this method means a caller broke that contract.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {

		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0";
	}

	/**
	 * This builds a new BaseTypeRep on each call, with the same type name that reify unifies
	 * against.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}
	/**
	 * This must run before any instance evaluates the location-based ast attribute, since that
	 * slot is null until then.
	 */
	static void initProductionAttributeDefinitions() {

		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The octal literal's lexeme becomes a plain integer constant wrapped as a real constant,
					// both located at the term that was decorated.
					return new PrealConstant(false,new PintegerConstant(false, ((TOctConstantL_t) context.childAsIs(0)).lexeme, Boolean.valueOf(false), new PlongIntSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
							          // The Thunk defers this lookup until the location is
							          // demanded. Each evaluation builds a fresh OriginContext
							          // from the decorated node and reads the location annotation
							          // of the term PgetTermThatWasDecorated returns. This one
							          // goes to PintegerConstant.
							          public final Object eval() {
							            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke( new OriginContext(context.getNode(), null),  context))).getAnno_silver_core_location();
							          }
							        })), new Thunk(new Thunk.Evaluable<Object>() {
							          // This is a separate Thunk with the same computation, passed
							          // as PrealConstant's last argument. Each of the two is
							          // evaluated on its own.
							          public final Object eval() {
							            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke( new OriginContext(context.getNode(), null),  context))).getAnno_silver_core_location();
							          }
							        }));

				}
			};
	}

	/**
	 * Prodleton for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0> prodleton = new Prodleton();

	/**
	 * Prodleton for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0> {

		public Prodleton() {}

/**
 * Checks run in order: result type, child count, annotation names, then reifying the child and
 * then the annotation. The first failure stops the call. For example, two child ASTs produce
 * "expected 1 child(ren), but got 2.".
 */
@Override
public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
int ia_silver_core_location = 0;

// This test ensures that the production returns something of the correct type.
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
if(!TypeRep.unify(resultType, givenType)) {
	throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0 AST.");
}

if (childASTs.length != 1) {
	throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0 expected 1 child(ren), but got " + childASTs.length + ".");
}

final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
// Arrays.equals requires exactly one name, "silver:core:location". An empty array or any extra
// name is rejected.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}

final Object child_c;
Object anno_silver_core_location;

try {
	// A failure here is rethrown with the child name "c" and positions 1 and 0, so the trace
	// points at this child.
	child_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantL_t"), childASTs[0]);
	anno_silver_core_location = null;
} catch(SilverException e) {
	throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0", "c", 1, 0, e);
}

try {
	// The annotation AST must reify as silver:core:Location. Its failure is reported separately
	// from child failures.
	anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch(SilverException e) {
	throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0", "silver:core:location", e);
}

// The two-argument constructor leaves origin as null and the uniqueness flag as false.
return (
      new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0(child_c, anno_silver_core_location));
}

/**
 * No type or count checks run here. The first element of each array is used, and an empty array
 * throws ArrayIndexOutOfBoundsException.
 */
@Override
public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0 constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object child_c = children[counter]; counter++;

// The counter resets to 0 because the annotations come from a separate array.
counter = 0;
final Object anno_silver_core_location = annos[counter]; counter++;
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0(child_c, anno_silver_core_location);
}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0";
		}

		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
			return NConstant_c.nonterminalton;
		}

		/**
		 * This is the readable signature, with one child c of type OctConstantL_t.
		 */
		public String getTypeUnparse() {
			return " => top::Constant_c ::= c::OctConstantL_t ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		/**
		 * This returns occurs_inh, which is declared outside this class.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * Every instance returns the same static Prodleton.
	 */
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Factory for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0, building
	 * instances of Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0.
	 */
	public static final NodeFactory<NConstant_c> factory = new Factory();

	/**
	 * Factory for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0, building
	 * instances of Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0.
	 */
	public static final class Factory extends NodeFactory<NConstant_c> {
		public  Factory() {}
		/**
		 * originCtx is not used. The first child and the first annotation map straight onto the
		 * two-argument constructor.
		 */
		@Override
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// The nested AppTypeRep applies FunctionTypeRep(1, {"location"}) first to
			// OctConstantL_t, then to Location, with Constant_c as the result. These match the
			// types reify checks.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantL_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}
		@Override
		public final String toString() {
			// This returns the same production name as getName.
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_603_0";
		}
	}
}
