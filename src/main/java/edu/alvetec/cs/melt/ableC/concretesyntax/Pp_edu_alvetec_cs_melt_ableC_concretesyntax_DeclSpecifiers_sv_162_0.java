/*
 * Represents a declaration-specifiers node whose only content is one storage-class specifier
 * child, along with a location annotation. The child is stored lazily and is forced on first
 * access. Attribute equations live in static Lazy tables that all instances share, and each
 * equation is evaluated against a DecoratedNode context. isTypedef and storageClass are read from
 * the decorated child, while the type-specifier, qualifier and attribute outputs are all empty.
 * The nested Prodleton rebuilds nodes from AST values for reflection, and Factory builds them from
 * plain arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0 extends NInitiallyUnqualifiedDeclarationSpecifiers_c {
	
	/**
	 * Index of child h, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_h = 0;
	
		

	/*
	 * Set up storage for attributes. These are used by the parent class
	 */
	
	
	public static final int num_local_attrs     = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0;
	/**
	 * One entry per child, in child order, exposed through Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c"};
	/**
	 * Indexed by local attribute key and read by getNameOfLocalAttr; its length equals
	 * num_local_attrs.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance of this production and indexed by the Init constants for
	 * InitiallyUnqualifiedDeclarationSpecifiers_c; slots stay null until
	 * initProductionAttributeDefinitions assigns them, so getSynthesized returns null before that
	 * call.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInitiallyUnqualifiedDeclarationSpecifiers_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// The row for child 0 is sized to the child's inherited attribute count; this file assigns
		// none of its entries.
		childInheritedAttributes[0] = new Lazy[0 + NStorageClassSpecifier_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitiallyUnqualifiedDeclarationSpecifiers_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	
	/**
	 * Holds either an unevaluated value or the already-demanded child node, since getChild_h
	 * overwrites it with the forced result.
	 */
	private Object child_h;
	

	
	/**
	 * The location annotation goes to the superclass, and the child is stored without being
	 * forced.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0(final NOriginInfo originInfo, final boolean isUnique, final Object c_h, final Object a_silver_core_location) {
		super(isUnique, a_silver_core_location);

		
		
		child_h = c_h;
	}
	
/**
 * Overloads below fill in isUnique as false and originInfo as null when omitted.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0(final NOriginInfo originInfo, final Object c_h, final Object a_silver_core_location) {
	this(originInfo, false, c_h, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0(final boolean isUnique, final Object c_h, final Object a_silver_core_location) {
	this(null, isUnique, c_h, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0(final Object c_h, final Object a_silver_core_location) {
	this(null, c_h, a_silver_core_location);
}

	
	/**
	 * Util.demand forces the stored value, and caching the result means later calls skip the
	 * demand; the cast throws ClassCastException if the value is not a StorageClassSpecifier_c.
	 */
	public final NStorageClassSpecifier_c getChild_h() {
		final NStorageClassSpecifier_c tmp = (NStorageClassSpecifier_c) Util.demand(child_h);
		child_h = tmp;
		return tmp;
	}
	

	/**
	 * Only index 0 exists; any other index yields null rather than an exception.
	 */
	public Object getChild(int index) {
		switch (index) {
		
		case 0:
			return this.getChild_h();
		
		default:
			return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns the stored value as it is, possibly still unevaluated.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
		
		case 0:
			return child_h;
		
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site here, so every index gives null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
		
		default:
			return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Reads the shared static table; an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds a fresh node from the child's undecorated form and the same location, through the
	 * two-argument constructor, so isUnique is false.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0(context.childUndecoratedLazy(0), this.anno_silver_core_location);
	}
	
	
	/**
	 * Because this returns false, callers should not reach evalForward, which throws.
	 */
	@Override public boolean hasForward() {
		return false;
	}

	@Override public Node evalForward(DecoratedNode context) {
		 throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
    public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c");
	}
	
	/**
	 * Must run before any instance is decorated, because the Lazy slots it fills start as null.
	 * Each equation reads only the DecoratedNode context passed to eval.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Passes the child's isTypedef through unchanged; for example, a child whose isTypedef
		// evaluates to true makes this node's value true.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c);
			}
		};

		// Likewise copies storageClass from the decorated child 0.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c);
			}
		};

		// A storage class alone carries no type specifiers, so this and the next two list outputs
		// are the empty list.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
		};

		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
		};

		// Qualifiers are empty, represented by a nil qualifier node rather than ConsCell.nil.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PnilQualifier(false);
			}
		};

		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
		};

		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
		};

		// No attributes are present, so the result is a nil attribute node.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PnilAttribute(false);
			}
		};

	}
	


	/**
	 * Runtime description of this production used by reflection: names, counts, child types and
	 * reconstruction.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0> {

		/**
		 * Validation runs in order: result type, child count, then annotation names; only after
		 * all three pass are the child and annotation reified.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			int ia_silver_core_location = 0;


			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c");
			// The requested resultType must unify with
			// InitiallyUnqualifiedDeclarationSpecifiers_c, otherwise a SilverError names both
			// types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0 AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0 expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs exactly the one name silver:core:location, so an empty array or
			// an extra annotation fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			

			Object c_h = null;
      Object a_silver_core_location = null;
			
			try {
				// Reifies the single child against StorageClassSpecifier_c; a failure is rethrown
				// as a trace exception naming this production and child h.
				c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0", "h", 1, 0, e);
      }
      
      try {
        // The location annotation is reified as silver:core:Location from annotationASTs[0], the
        // slot confirmed by the name check above.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0", "silver:core:location", e);
			}
			

			// The two-argument constructor leaves isUnique false and originInfo null.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0(c_h, a_silver_core_location);
		}

		/**
		 * Reads the first element of each array; extra elements are ignored, and an empty array
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			
			final Object c_h = children[counter];
			counter++;
			

			// The counter restarts because annotations are indexed separately from children.
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			

			final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0 result = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0(c_h, a_silver_core_location);

			return result;
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0";
		}

		public RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclarationSpecifiers_c> getNonterminalton() {
			return NInitiallyUnqualifiedDeclarationSpecifiers_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Readable signature: one child h of StorageClassSpecifier_c producing
			// InitiallyUnqualifiedDeclarationSpecifiers_c.
			return " => top::InitiallyUnqualifiedDeclarationSpecifiers_c ::= h::StorageClassSpecifier_c ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		/**
		 * occurs_inh is not declared in this class, so it resolves to a member inherited from
		 * NInitiallyUnqualifiedDeclarationSpecifiers_c.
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
	
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0> getProdleton() {
		return prodleton;
	}

	/**
	 * One shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0> prodleton = new Prodleton();




	/**
	 * Builds nodes from positional arrays: children[0] is the child and annotations[0] is the
	 * location.
	 */
	public static final class Factory extends NodeFactory<NInitiallyUnqualifiedDeclarationSpecifiers_c> {
		public final NInitiallyUnqualifiedDeclarationSpecifiers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0(children[0], annotations[0]);
		}
	
		public final AppTypeRep getType() {
			// Nested application type: the function takes the child type, then the Location
			// annotation named location, and yields InitiallyUnqualifiedDeclarationSpecifiers_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c"));
		}	
	
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_162_0";
		}
	}

	/**
	 * Shared factory instance typed to the nonterminal rather than this production.
	 */
	public static final NodeFactory<NInitiallyUnqualifiedDeclarationSpecifiers_c> factory = new Factory();
	
}
