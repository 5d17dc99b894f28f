/*
 * Represents one Silver attribute-grammar production: a DeclarationSpecifiers_c node made of an
 * alignment specifier h followed by a further specifier list t. The attribute equations live in
 * static Lazy arrays that the runtime evaluates against a DecoratedNode context.
 * initProductionAttributeDefinitions must run before any node of this production is decorated,
 * since until then the synthesized slots are empty. Each child is stored unevaluated and forced on
 * first access. Nodes are built through the constructors, through Factory, or through the
 * Prodleton's reify (from an AST, checking arity, type and annotations) and constructDirect.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationSpecifiers_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0 extends NDeclarationSpecifiers_c {
	// Node information
	public static final int i_h = 0;
	/**
	 * Child indices 0 and 1 match the order of childTypes and the childDecorated(0/1) calls in the
	 * attribute equations, so renumbering one means renumbering all of them.
	 */
	public static final int i_t = 1;
	/**
	 * One entry per child in index order; Prodleton.getChildTypes hands this same array to the
	 * runtime.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c", "edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c" };
	/**
	 * The local-attribute count comes from the package Init class; it sizes every per-local array
	 * below, so all of them share one index space.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs is inherited from the nonterminal class; initProductionAttributeDefinitions
	 * fills only the slots for attributes it defines, and any other slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Outer length 2 gives one row per child; the inner rows are allocated in the static block
	 * because each must match its own child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child, and both are -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized from the child's own nonterminal inherited-attribute count, so an
		// index into row i_h follows AlignmentSpecifier_c numbering, not DeclarationSpecifiers_c
		// numbering.
		childInheritedAttributes[i_h] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.c11.NAlignmentSpecifier_c.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationSpecifiers_c.num_inh_attrs];
	}

	/**
	 * Holds either a not-yet-evaluated value or the value itself; getChild_h replaces the former
	 * with the latter the first time it is asked.
	 */
	private Object child_h;
	private Object child_t;

	// Constructors
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		// Only isUnique and the location annotation reach the superclass; the origin argument is
		// not stored by this constructor.
		super(isUnique, a_silver_core_location);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	/**
	 * The shorter constructors all end in the first one, supplying null for origin and false for
	 * isUnique when those are omitted.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0(final NOriginInfo origin, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(origin, false, c_h, c_t, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0(final boolean isUnique, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(null, isUnique, c_h, c_t, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0(final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(null, c_h, c_t, a_silver_core_location);
	}

	// Externally-defined accessors
	public final NAlignmentSpecifier_c getChild_h() {
		// Util.demand forces the stored value and the result is written back, so later calls skip
		// evaluation; if the child has the wrong runtime type the cast throws ClassCastException.
		final NAlignmentSpecifier_c result = (NAlignmentSpecifier_c)Util.demand(this.child_h); this.child_h = result; return result;
	}
	public final NDeclarationSpecifiers_c getChild_t() {
		final NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c)Util.demand(this.child_t); this.child_t = result; return result;
	}

	// Framework-internal accessors
	public Object getChild(final int i) {
		// An index other than 0 or 1 yields null instead of an exception.
		switch (i) {
			case 0: return getChild_h();
			case 1: return getChild_t();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns whatever is stored without forcing it, so callers may receive
	 * an unevaluated value.
	 */
	public Object getChildLazy(final int i) {switch (i) {case 0: return this.child_h; case 1: return this.child_t;default: return null;}}
	/**
	 * No child has a declaration site here, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i) {switch (i) {default: return null;}}
	public final int getNumberOfChildren() {return 2;}
	public Lazy getSynthesized(final int i) {return synthesizedAttributes[i];}
	public Lazy[] getLocalInheritedAttributes(final int i) {return localInheritedAttributes[i];}
	public Lazy[] getChildInheritedAttributes(final int i) {return childInheritedAttributes[i];}

	// Tree manipulation
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's lazily undecorated children and this
		// node's location; the three-argument constructor leaves origin null and isUnique false.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * Callers must check hasForward first; since it returns false, reaching this method means the
	 * runtime was misled, and it throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}
	public boolean getLocalIsForward(final int i) {return localIsForward[i];}
	public Lazy getLocal(final int i) {return localAttributes[i];}
	public Lazy getLocalDecSite(final int i) {return localDecSites[i];}
	public final int getNumberOfLocalAttrs() {return num_local_attrs;}
	public final String getNameOfLocalAttr(final int i) {return occurs_local[i];}
	public String getName() {return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0";}
	/**
	 * A fresh BaseTypeRep is built on every call.
	 */
	public final TypeRep getType() {return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");}

	/**
	 * Every synthesized attribute defined here but specialSpecifiers is copied from child t (index
	 * 1); an alignment specifier ahead of the rest leaves isTypedef, storageClass, the other
	 * specifier lists and attributes exactly as t computed them. specialSpecifiers puts h's ahead
	 * of t's.
	 */
	static void initProductionAttributeDefinitions() {
		// edu:umn:cs:melt:ableC:concretesyntax:isTypedef
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] =	new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// childDecorated(1) decorates t within this context, so t sees whatever inherited
				// attributes this production supplies to it.
				return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
			}
		};
		// edu:umn:cs:melt:ableC:concretesyntax:storageClass
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] =	new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
			}
		};
		// edu:umn:cs:melt:ableC:concretesyntax:preTypeSpecifiers
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] =	new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
			}
		};
		// edu:umn:cs:melt:ableC:concretesyntax:realTypeSpecifiers
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] =	new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
			}
		};
		// edu:umn:cs:melt:ableC:concretesyntax:typeQualifiers
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] =	new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
			}
		};
		// edu:umn:cs:melt:ableC:concretesyntax:specialSpecifiers
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] =	new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The Semigroup instance for Alt List supplies append, and the two arguments are
				// passed lazily with h's list first. For example, h yielding [a] and t yielding
				// [b, c] gives [a, b, c]. Neither child's list is computed until append demands
				// it, and the new OriginContext records this node as the source.
				return ((NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_AlignmentSpecifier_c), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)}, null);
			}
		};
		// edu:umn:cs:melt:ableC:concretesyntax:mutateTypeSpecifiers
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] =	new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
			}
		};
		// edu:umn:cs:melt:ableC:concretesyntax:attributes
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] =	new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
			}
		};
	}

	// Prodleton
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0 reify(final NAST originAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled; the annotationASTs[0] access
			// below depends on the two arrays having the same length.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
			// The requested result type must unify with DeclarationSpecifiers_c; unification
			// failure means the AST names a production of a different nonterminal than the caller
			// wants.
			if(!(TypeRep.unify(resultType, givenType))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0 AST.");
			}
			// The production has exactly two children, so any other AST arity is rejected before
			// reifying anything.
			if(childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals needs the same names in the same order, so the only accepted list is
			// the single location annotation.
			if(!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			Object c_t = null;
			try {
				// A failure reifying a child is rewrapped with the production name, the child
				// name, the child count 2 and the child index, so nested errors trace down the
				// tree.
				c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0", "h", 2, 0, e);
			}
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0", "t", 2, 1, e);
			}
			Object a_silver_core_location = null;
			try {
				// The location annotation is reified as a Location value and rewrapped with its
				// name on failure, just as children are.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0", "silver:core:location", e);
			}
			// The reified node gets a null origin and isUnique false through the three-argument
			// constructor.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0(c_h, c_t, a_silver_core_location);
		}
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0 constructDirect(final Object[] children, final Object[] annos) {
			// The children array must have at least two entries and annos at least one; otherwise
			// ArrayIndexOutOfBoundsException is thrown. The counter is reset to 0 between the two
			// arrays, and its final increment has no effect.
			int i = 0;
			final Object c_h = children[i];
			i++;
			final Object c_t = children[i];
			i++;
			i = 0;
			final Object a_silver_core_location = annos[i];
			i++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0(c_h, c_t, a_silver_core_location);
		}
		public String getName() {return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0";}
		public RTTIManager.Nonterminalton<NDeclarationSpecifiers_c> getNonterminalton() {return NDeclarationSpecifiers_c.nonterminalton;}
		/**
		 * The unparsed signature lists the result nonterminal and both named children in
		 * child-index order.
		 */
		public String getTypeUnparse() {return " => top::DeclarationSpecifiers_c ::= h::AlignmentSpecifier_c t::DeclarationSpecifiers_c ";}
		public int getChildCount() {return 2;}
		public int getAnnoCount() {return 1;}
		public String[] getOccursInh() {return occurs_inh;}
		public String[] getChildTypes() {return childTypes;}
		public Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0> getProdleton() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0.prodleton;}
	/**
	 * One shared Prodleton instance serves every node of this production via getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0> prodleton = new Prodleton();

	// Factory
	public static final NodeFactory<NDeclarationSpecifiers_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NDeclarationSpecifiers_c> {
		/**
		 * The originCtx argument is not used; children and annotations are read positionally, with
		 * location as annotation 0.
		 */
		public final NDeclarationSpecifiers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0(children[0], children[1], annotations[0]);
		}
		/**
		 * FunctionTypeRep(2, {"location"}) describes two positional parameters plus one named
		 * annotation; the nested AppTypeRep applications then supply the two child types, the
		 * Location type and finally the result type, in that order.
		 */
		public final AppTypeRep getType() {
			// DeclarationSpecifiers_c ::= AlignmentSpecifier_c DeclarationSpecifiers_c location::Location
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"));
		}
		/**
		 * toString returns the same qualified production name that getName reports.
		 */
		public final String toString() {return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0";}
	}
}
