/*
 * A parameter-declaration tree node with three children: declaration specifiers ds, an abstract
 * declarator d and an attribute list aa, plus a location annotation. Children are held in a
 * possibly deferred form, and the getChild_ accessors evaluate them on first use. The attribute
 * equations live in static tables that every instance shares, and they stay empty until
 * initProductionAttributeDefinitions fills them. Those equations give ds its qualifiers, give d a
 * base type and derive a local type bt from ds's specifier lists. They then build the ast as a
 * parameterDecl with no name, whose attributes come from ds followed by aa. Factory and Prodleton
 * let the runtime create instances from positional arrays, or reify them from a generic AST after
 * checking the type, the child count and the annotation names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.Node;
import common.OriginContext;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAbstractDeclarator_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationSpecifiers_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0 extends NParameterDeclaration_c {

	/**
	 * Child positions. They index childInheritedAttributes and are passed to
	 * context.childDecorated inside the equations, so they must match constructor order and the
	 * order of childTypes.
	 */
	public static final int i_ds = 0;
	public static final int i_d = 1;
	public static final int i_aa = 2;

	/**
	 * Expected child nonterminal names in child order; Prodleton.getChildTypes returns this array
	 * directly.
	 */
	public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c","edu:umn:cs:melt:ableC:concretesyntax:AbstractDeclarator_c","edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"};
	/**
	 * Sizes every per-local table below, so all of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of ParameterDeclaration_c, shared by all instances. Slots
	 * without an equation in initProductionAttributeDefinitions stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NParameterDeclaration_c.num_syn_attrs];
	/**
	 * Outer index is the child position; each inner array, sized in the static block, has one slot
	 * per inherited attribute of that child's nonterminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static { childInheritedAttributes[0] = new common.Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
	childInheritedAttributes[1] = new common.Lazy[NAbstractDeclarator_c.num_inh_attrs];
	childInheritedAttributes[2] = new common.Lazy[NAttributes_c.num_inh_attrs];
	} 
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	/**
	 * Nothing in this class writes here, consistent with hasForward returning false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NParameterDeclaration_c.num_inh_attrs];
	/**
	 * Java initialises this to all false, and nothing in this class changes it.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever the constructor was given, possibly unevaluated, and
	 * is replaced by the evaluated node once its getter runs.
	 */
	private Object child_ds;
	private Object child_d;
	private Object child_aa;

	/**
	 * Main constructor; the other three delegate here, filling in false for isUniqueInvocation
	 * and/or null for origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ds, final Object c_d, final Object c_aa, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_ds = c_ds;
		this.child_d = c_d;
		this.child_aa = c_aa;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0(final NOriginInfo origin, final Object c_ds, final Object c_d, final Object c_aa, final Object a_silver_core_location) {
		this(origin, false, c_ds, c_d, c_aa, a_silver_core_location);

	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0(final boolean isUniqueInvocation, final Object c_ds, final Object c_d, final Object c_aa, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_ds, c_d, c_aa, a_silver_core_location);

	}

	/**
	 * The four-argument form used by Factory, Prodleton and evalUndecorate.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0(final Object c_ds, final Object c_d, final Object c_aa, final Object a_silver_core_location) {
		this(null, c_ds, c_d, c_aa, a_silver_core_location);

	}

	public final NDeclarationSpecifiers_c getChild_ds() {
		// Storing the result back means later calls and getChildLazy see the evaluated node
		// instead of re-demanding the original value.
		final NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c) common.Util.demand(child_ds);
		this.child_ds = result;
		return result;
	}

	public final NAbstractDeclarator_c getChild_d() {
		final NAbstractDeclarator_c result = (NAbstractDeclarator_c) common.Util.demand(child_d);
		this.child_d = result;
		return result;
	}

	public final NAttributes_c getChild_aa() {
		final NAttributes_c result = (NAttributes_c) common.Util.demand(child_aa);
		this.child_aa = result;
		return result;
	}

	@Override
	public Object getChild(final int i) {
		// Indices outside 0 to 2 yield null rather than an exception.
		switch (i) {
		case 0: return this.getChild_ds();
		case 1: return this.getChild_d();
		case 2: return this.getChild_aa();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Unlike getChild this forces nothing; it returns whatever the field holds, which is
		// already evaluated if the matching getter has run.
		switch (i) {
		case 0: return this.child_ds;
		case 1: return this.child_d;
		case 2: return this.child_aa;
		default:
			return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site here, so every index yields null.
		switch (i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Reads the shared static table; a null result means this class has no equation for that
		// attribute, and an index out of range throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the context's undecorated children, taken lazily, and reuses this
		// node's location annotation unchanged.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// Every attribute is defined directly, so evalForward is never expected to run and throws
		// if it does.
		return false;
	}

	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0 erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c");
	}

	/**
	 * Builds instances from positional arrays: children[0], [1] and [2] become ds, d and aa, and
	 * annotations[0] becomes the location.
	 */
	public static final class Factory extends common.NodeFactory<NParameterDeclaration_c> {

		@Override
		public final NParameterDeclaration_c invoke(common.OriginContext originCtx, Object[] children, Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0(children[0], children[1], children[2], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried type: the function takes three positional arguments plus the named location
			// annotation, applied in the order DeclarationSpecifiers_c, AbstractDeclarator_c,
			// Attributes_c, Location, and yields ParameterDeclaration_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AbstractDeclarator_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0";
		}

	}

	public static final common.NodeFactory<NParameterDeclaration_c> factory = new Factory();

	/**
	 * Registers the attribute equations in the shared tables. Each Lazy runs only when a decorated
	 * node demands that attribute, with that node as its context.
	 */
	static void initProductionAttributeDefinitions() {
		// declaredIdents is always the empty list, matching the PnothingName passed into the ast
		// below.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
		};
		// ds's inherited givenQualifiers is set to ds's own synthesized typeQualifiers, so the
		// qualifiers ds reports are handed straight back to it.
		childInheritedAttributes[i_ds][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_ds).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
			}
		};
		// d's givenType is a fresh base type expression and does not use ds's specifiers; the type
		// from ds reaches the ast through the local bt instead.
		childInheritedAttributes[i_d][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AbstractDeclarator_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PbaseTypeExpr(false);
			}
		};
		// Local bt is the type that figureOutTypeFromSpecifiers derives from ds. It receives ds's
		// location and four specifier lists from ds: typeQualifiers, preTypeSpecifiers,
		// realTypeSpecifiers and mutateTypeSpecifiers. Each argument is wrapped lazily, so ds
		// computes only the attributes that the function actually reads.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_370_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The location is read from the term ds was decorated from, recovered by
						// getTermThatWasDecorated, rather than from this node's own location
						// annotation.
						return ((silver.core.Alocation) (Object) common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_ds)))).getAnno_silver_core_location();
					}
				}), context.childDecoratedSynthesizedLazy(i_ds, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(i_ds, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(i_ds, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(i_ds, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
			}
		};
		// ast builds a parameterDecl from five parts in order: the storage class folded from ds,
		// the local bt in undecorated form, d's ast, an empty name, and the combined attributes.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PparameterDecl(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// foldStorageClass turns ds's storageClass attribute into one value; it
						// runs only when the parameterDecl demands this thunk.
						return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStorageClass.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ds, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
					}
				}), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_370_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0)), context.childDecoratedSynthesizedLazy(i_d, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AbstractDeclarator_c), new PnothingName(false), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// ds's attributes come first and aa's ast is appended after them, so
						// attributes written before the declarator precede those written after it.
						return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappendAttribute.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ds, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(i_aa, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c));
					}
				}));
			}
		};
	}

	/**
	 * Runtime descriptor for this production, used to rebuild nodes from generic ASTs or argument
	 * arrays and to report its shape.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; without them a length mismatch
			// surfaces later as an index error or a failed name check.
			assert(annotationNames.length == annotationASTs.length);

			int ia_silver_core_location = 0;

			// Check that the type being reified matches the type we'd be reifying
			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c");
			// Rejects a request whose expected type cannot unify with ParameterDeclaration_c
			// before any child is reified.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0 AST.");
			}

			// Check that we have the right number of inputs in each category...
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares both order and length, so the names must be exactly this
			// single entry. An empty array or any extra annotation fails.
			String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			 if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			 	throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			 }

			// Reify the inputs
			final Object c_ds;
			// Each child is reified against its expected nonterminal type. A failure is rewrapped
			// with the child's name, the total child count 3 and its position, which traces where
			// reification broke.
			try {
				c_ds = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0", "ds", 3, 0, e);
			}
			final Object c_d;
			try {
				c_d = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AbstractDeclarator_c"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0", "d", 3, 1, e);
			}
			final Object c_aa;
			try {
				c_aa = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0", "aa", 3, 2, e);
			}
			final Object a_silver_core_location;
			try {
				// Index 0 is known to be the location because the name check above allows only
				// that one annotation.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0(c_ds, c_d, c_aa, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are read by position with no length check, so a children
			// array shorter than 3 throws ArrayIndexOutOfBoundsException.
			int counter = 0;

			final Object c_ds = children[counter];
			counter++;
			final Object c_d = children[counter];
			counter++;
			final Object c_aa = children[counter];
			counter++;

			// The counter is reset because annotations are indexed from the start of their own
			// array, separately from the children.
			counter = 0;

			final Object a_silver_core_location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0(c_ds, c_d, c_aa, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NParameterDeclaration_c> getNonterminalton() {
			return NParameterDeclaration_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable signature, listing the children in the same order as childTypes and
			// the constructor.
			return " => top::ParameterDeclaration_c ::= ds::DeclarationSpecifiers_c d::AbstractDeclarator_c aa::Attributes_c ";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * A single shared descriptor, returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0> getProdleton() {
		return prodleton;
	}

}
