/*
 * Models one Expr_c production with three children (a placeholder terminal, a Names_c node and a
 * semicolon terminal) and one location annotation. Children are held as possibly lazy objects, and
 * the typed getters force them on first access. The only attribute defined, the ast synthesized
 * attribute set in initProductionAttributeDefinitions, turns any decorated instance into an error
 * expression whose single message says the placeholder should not appear. Instances come from the
 * constructors, from Factory.invoke with positional arrays, or from Prodleton.reify and
 * constructDirect. The production never forwards.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Perr;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0 extends NExpr_c {
	
	// Child indices
	public static final int CHILD_PLACEHOLDER = 0; //TNames_NEVER_t!!!nevernever1234567890
	/**
	 * Indices 0, 1 and 2 are shared by childTypes, childInheritedAttributes, the getChild switches
	 * and Factory.invoke, so reordering children means changing all of them together.
	 */
	public static final int CHILD_NAMES = CHILD_PLACEHOLDER + 1; //NNames_c
	public static final int CHILD_SEMI = CHILD_NAMES + 1; //TSemi_t
	
	// Child types
	public static final String[] childTypes = {
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:Names_c",
		null};
	
	// Local types
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0;
	/**
	 * Indexed by local attribute number, like the other local arrays; getNameOfLocalAttr reads it
	 * directly, so an index at or past num_local_attrs throws.
	 */
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0.num_local_attrs];
	
	// Attribute values
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr_c.num_syn_attrs];
	/**
	 * One slot per child; only the CHILD_NAMES slot receives an array in the static block, so the
	 * placeholder and semicolon slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0.num_local_attrs];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0.num_local_attrs];
	
	// Children
	private Object childPlaceholder;
	/**
	 * Holds either a thunk or an already demanded value; the getter replaces the thunk with its
	 * result.
	 */
	private Object childNames;
	private Object childSemi;
	
	
	
	static {
	// Sized by the Names_c child's inherited attribute count so that definitions for that child
	// can be stored by attribute index.
	childInheritedAttributes[CHILD_NAMES] = new Lazy[NNames_c.num_inh_attrs];
	
	}
	
	/**
	 * The other three constructors delegate here, filling null for origin and false for
	 * isUniqueInvocation when those arguments are omitted.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_placeholder, final Object c_names, final Object c_semi, final Object location) {
		
		// The superclass receives the uniqueness flag and the location annotation; the children
		// are stored afterwards without being forced.
		super(isUniqueInvocation, location);
		
		this.childPlaceholder = c_placeholder;
		this.childNames = c_names;
		this.childSemi = c_semi;
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0(final NOriginInfo origin, final Object c_placeholder, final Object c_names, final Object c_semi, final Object location) {
		this(origin, false, c_placeholder, c_names, c_semi, location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0(final boolean isUniqueInvocation, final Object c_placeholder, final Object c_names, final Object c_semi, final Object location) {
		this(null, isUniqueInvocation, c_placeholder, c_names, c_semi, location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0(final Object c_placeholder, final Object c_names, final Object c_semi, final Object location) {
		this(null, c_placeholder, c_names, c_semi, location);
	}
	
	// Accessors for children
	public final TNames_NEVER_t getChildPlaceholder() {
		// Util.demand evaluates a pending thunk; writing the result back means later calls skip
		// evaluation and return the same object.
		TNames_NEVER_t result = (TNames_NEVER_t)Util.demand(this.childPlaceholder);
		this.childPlaceholder = result;
		return result;
	}
	
	public final NNames_c getChildNames() {
		NNames_c result = (NNames_c)Util.demand(this.childNames);
		this.childNames = result;
		return result;
	}
	
	public final TSemi_t getChildSemi() {
		TSemi_t result = (TSemi_t)Util.demand(this.childSemi);
		this.childSemi = result;
		return result;
	}
	
	
	
	/**
	 * Forces and caches through the typed getters; any index outside 0 to 2 gives null rather than
	 * throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChildPlaceholder();
			case 1: return getChildNames();
			case 2: return getChildSemi();
			default: return null;
		}
	}
	
	/**
	 * Returns the stored object as is, possibly an unevaluated thunk, and caches nothing.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.childPlaceholder;
			case 1: return this.childNames;
			case 2: return this.childSemi;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: {
				return null;
			}
		}
	}
	
	public final int getNumberOfChildren() {
		return 3;
	}
	
	
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the placeholder and semicolon as stored, while the Names_c child
		// comes from the context's undecorated lazy view and the location annotation is carried
		// over.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0(this.childPlaceholder, context.childUndecoratedLazy(CHILD_NAMES), this.childSemi, anno_silver_core_location);
	}
	
	/**
	 * Returning false keeps callers from reaching evalForward, which throws unconditionally.
	 */
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}
	
	public Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0.occurs_local[index];
	}
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0";
	}
	
	public final TypeRep getType() {
		// The result type has no type variables, so it is always the plain Expr_c base type.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
	}
	
	
	public static final class Factory extends NodeFactory<NExpr_c> {
		public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are picked by the CHILD_ constants and the first annotation is taken as the
			// location, so the arrays must follow that order.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0(children[CHILD_PLACEHOLDER], children[CHILD_NAMES], children[CHILD_SEMI], annotations[0]);
		}
	
		public final AppTypeRep getType() {
			// Builds a curried type: a three-child function with the named annotation "location",
			// applied in turn to Names_NEVER_t, Names_c, Semi_t and Location, giving Expr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0";
		}
	}
	
	public static final NodeFactory<NExpr_c> factory = new Factory();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; otherwise mismatched lengths pass
			// through to the annotation check below.
			assert annotationNames.length == annotationASTs.length;
			
			Object placeholder=null, names=null, semi=null, location=null;
			
			// Unify resultType with inherited type, gather type variable assignments
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
			// Fails when the requested result type cannot unify with Expr_c; for example a request
			// for another nonterminal stops here before any child is read.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0" + " AST.");
			}
			
			// Confirm child count
			if (childASTs.length != 3) {
				// Checked before any child is reified so that childASTs[0] to [2] below are in
				// bounds.
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0" + " expected 3 child(ren), but got " + childASTs.length + ".");
			}
			
			// Confirm annotations match
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals demands the same length and order, so an empty annotations array fails
			// and the message reports "none" for what was given.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			
			try {
				placeholder = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t"), childASTs[0]);
			} catch (final SilverException e) {
				// Wraps the child's failure with the production name, a child label, the child
				// count 3 and index 0 so the trace shows which child broke.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0", "_G_2", 3, 0, e);
			}
			
			try {
				// Reified against Names_c, the only nonterminal child, with index 1 reported on
				// failure.
				names = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0", "_G_1", 3, 1, e);
			}
			
			try {
				// The semicolon child is reified as a Semi_t terminal, reported as index 2 if it
				// fails.
				semi = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0", "_G_0", 3, 2, e);
			}
			
			
			
			try {
				// The annotation is reified only after all three children succeed; its failure is
				// reported by annotation name instead of index.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0", "silver:core:location", e);
			}
			
			// Uses the four-argument constructor, so the node gets a null origin and
			// isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0(placeholder, names, semi, location);
			
		}
		
		
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0 constructDirect(final Object[] children, final Object[] annos) {
			
			// No counts are validated here; arrays shorter than three children or one annotation
			// raise ArrayIndexOutOfBoundsException at the read that runs past the end.
			int i=0, j=0;
			final Object placeholder, names, semi;
			final Object location;
			
			i = 0;
			placeholder = children[i];
			i++;
			names = children[i];
			i++;
			semi = children[i];
			i++;
			
			
			j = 0;
			location = annos[j];
			j++;
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0(placeholder, names, semi, location);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0";
		}
		
		public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
			return NExpr_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Human-readable signature listing the three children in order with Expr_c as the
			// left-hand side.
			return " => top::Expr_c ::= 'Names_NEVER_t!!!nevernever1234567890' Names_c ';' ";
		}
		
		public int getChildCount() {
			return 3;
		}
		
		public int getAnnoCount() {
			return 1;
		}
		
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so this static reference resolves to the
			// field of a supertype.
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0.childInheritedAttributes;
		}
	}
	
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_266_0> getProdleton() {
		return prodleton;
	}
	
	static void initProductionAttributeDefinitions() {
		// Installs the ast attribute for Expr_c at its Init index; getSynthesized returns null for
		// that index until this method has run.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] =
					new Lazy() {
			// Evaluated against each decorated instance, so every use builds a fresh error
			// expression tied to that node.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// the ast is an error expression reporting that this placeholder should not appear in the tree
				return
				new PerrorExpr(
					false,
					new ConsCell(
						new Perr(
							new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
							false,
							new Thunk<Object>(
								new Thunk.Evaluable<Object>() {
									// The error's location is read lazily from the term that was
									// decorated, so it is only computed if the message is
									// inspected.
									public final Object eval() {return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location();}
								}
							),
							new Thunk<Object>(
								new Thunk.Evaluable<Object>() {
									// Appends the two string pieces through the String semigroup,
									// producing "Internal Error. Placeholder for Names_c should
									// not appear in the tree."
									public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[]{new StringCatter("Internal Error. "),new StringCatter("Placeholder for Names_c should not appear in the tree.")},null);}
								}
							)
						),
					ConsCell.nil),
					new Thunk<Object>(
						new Thunk.Evaluable<Object>() {
							// The error expression itself gets the same location as its message,
							// taken again from the decorated term.
							public final Object eval() {return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location();}
						}
					)
				);
			}
		};
		
		
	}
	
}
