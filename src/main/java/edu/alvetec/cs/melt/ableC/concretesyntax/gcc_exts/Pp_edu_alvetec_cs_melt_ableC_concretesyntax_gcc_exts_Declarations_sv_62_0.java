/*
 * Builds and describes a type-specifier tree node made from one '__signed__' terminal child plus a
 * location annotation. Nodes come from the constructors, from Factory.invoke, or from Prodleton
 * (reify from an AST, or constructDirect from arrays), and every path ends in the four-argument
 * constructor. Attribute lookups read static tables that every node of this production shares, and
 * initProductionAttributeDefinitions fills two synthesized slots in them: an empty
 * realTypeSpecifiers list and a preTypeSpecifiers list holding "signed". Until that method runs
 * those slots stay null. The node never forwards and undecorates to itself.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production for the '__signed__' type specifier.
 *
 */


@SuppressWarnings("all")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0 extends NTypeSpecifier_c {
	/**
	 * Index of the '__signed__' terminal child.
	 */
	public static final int i__G_0 = 0;
	/**
	 * One slot per child, so its length matches the child count of 1 reported by
	 * getNumberOfChildren and Prodleton.getChildCount; Prodleton.getChildTypes returns this same
	 * array.
	 */
	public static final String childTypes[] = {null};


	/**
	 *  The '__signed__' terminal child, possibly still lazy.
	 */
	private Object signedChild;

	/**
	 *  The constructor for this production
	 *  @param origin This nodes origin
	 *  @param signedChild the '__signed__' terminal
	 *  @param location Location annotation.

	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0(final NOriginInfo origin, final boolean isUnique, final Object signedChild, final Object location) {
		// Only the unique flag and the location reach the superclass; the child is kept in this
		// class.
		super(isUnique,
			location);
		
		// Stored as given, possibly unevaluated; getChild__G_0 resolves it on first access and
		// replaces it with the result.
		this.signedChild = signedChild;
	}

	/**
	 * Constructor that is not unique (i.e. the isUnique flag is false)
	 * @param origin This nodes origin info.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0(final NOriginInfo origin, final Object signedChild, final Object location) {
		// Chains to the full constructor with isUnique set to false.
		this(origin, false, signedChild, location);
	}

	/**
	 * Constructor without origin info.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0( final boolean isUnique, final Object signedChild, final Object location) {
		// Chains to the full constructor with a null origin.
		this(null, isUnique, signedChild, location);
	}

	/**
	 * Constructor without origin info that does not set unique (i.e. the isUnique flag is false)
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0(final Object signedChild, final Object location) {
		// Goes through the three-argument constructor, so the node ends up with a null origin and
		// isUnique false.
		this(null, signedChild, location);
	}

	@Override public Lazy getSynthesized(final int index) {
		
		// Returns the shared static entry, so every node of this production yields the same Lazy
		// for a given index; slots not filled by initProductionAttributeDefinitions give null.
		return synthesizedAttributes[index];
	}
	

	@Override public Lazy[] getLocalInheritedAttributes(final int i) {
		
		// The table is sized by num_local_attrs, so any index at or past that count throws.
		return localInheritedAttributes[i];
	}

	@Override public Lazy[] getChildInheritedAttributes(final int i) {
		
		return childInheritedAttributes[i];
	}

	@Override public boolean getLocalIsForward(final int i) {
		
		// Same sizing as the other local tables; entries keep the default false unless set
		// elsewhere.
		return localIsForward[i];
	}

	/**
	 * Needed by reflection internals
	 * @return generated class-level production info
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0> prodleton = new Prodleton();

	/**
	 * Factory for this production
	 */
	public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();

	/**
	 * Getter for the '__signed__' child; demands and caches it.
	 */
	public final TCPP_Signed_t getChild__G_0() {
		// Util.demand forces the stored value if it is still lazy; the cast throws
		// ClassCastException if the result is not a TCPP_Signed_t.
		TCPP_Signed_t result = (TCPP_Signed_t) Util.demand(signedChild);
		// Caching the forced value means later calls skip the demand and all see the same child
		// object.
		signedChild = result;
		return result;
	}

	@Override public final int getNumberOfChildren() {
		// Fixed at one because the production has only the '__signed__' child.
		return 1;
	}

	@Override public Object getChild(final int i) {
		switch(i) {
		case i__G_0:
			// Forces the child, unlike getChildLazy, which hands back whatever is stored; any
			// index other than 0 yields null.
			return getChild__G_0();
		default:
			return null;
		}
	}
	
	@Override public Object getChildLazy(final int i) {
		switch(i) {
		case i__G_0:
			// May return either an unevaluated thunk or the already forced child, depending on
			// whether getChild__G_0 has run.
			return signedChild;
		default:
			return null;
		}
	}
	
	@Override public Lazy getChildDecSite(final int i) {
		
		// No child has a decoration site, so every index falls to the default and gets null.
		switch(i) {
		default:
			return null;
		}
	}

	@Override public boolean hasForward() {
		// Because this returns false, evalForward is not expected to be reached.
		return false;
	}

	@Override public Node evalForward(final DecoratedNode context) {
		// Throws rather than returning a node, since a forward was never declared.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0 erroneously claimed to forward");
	}

	@Override public Lazy[] getForwardInheritedAttributes() {
		// Sized to the nonterminal's inherited-attribute count; no entries are set in this class.
		return forwardInheritedAttributes;
	}

	@Override public Lazy getLocal(final int i) {
		
		return localAttributes[i];
	}

	@Override public Lazy getLocalDecSite(final int i) {
		
		return localDecSites[i];
	}

	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override public final String getNameOfLocalAttr(final int index) {
		
		return occurs_local[index];
	}

	@Override public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0";
	}

	@Override public final TypeRep getType() {
		// Builds a fresh type object on each call, naming the nonterminal this production belongs
		// to.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
	}

	/**
	 * Reflection info for this production
	 *
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0> {

		/**
		 * Checks the requested type, then the child count, then the exact annotation list. It
		 * reifies the child as CPP_Signed_t before the location. Any reification failure is
		 * wrapped in a trace exception that names the production and the failing child or
		 * annotation.
		 */
		@Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			int locationIndex = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
			// Unification succeeds when resultType is TypeSpecifier_c or a type variable that can
			// bind to it; asking for any other nonterminal raises the error.
			if( !TypeRep.unify(resultType, givenType) )
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0 AST.");
			
			if( childASTs.length != 1 )
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0 expected 1 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs the same length and order, so an AST with no annotations, or one
			// with an extra annotation, fails here.
			if( !Arrays.equals(annotationNames, expectedAnnotationNames) )
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object signedChildValue = null;
			Object locationValue;

			// Child reifications
			try {
				// The child AST is rebuilt as the '__signed__' terminal type; the result stays an
				// untyped Object until getChild__G_0 casts it.
				signedChildValue = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Signed_t"), childASTs[0]);
				locationValue = null;
			} catch(final SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0", "_G_0", 1, 0, s);
			}
			
			// Annotation reifications
			try {
				// With the annotation list already checked, index 0 is the location AST.
				locationValue = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final SilverException s) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0", "silver:core:location", s);
			}
			

			// Uses the two-argument constructor, so a reified node has a null origin and isUnique
			// false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0(signedChildValue, locationValue);
		}

		@Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0 constructDirect(final Object[] args, final Object[] annos) {
			int locationIndex = 0;
			
			
			
			// Children and annotations come in separate arrays, each read from index 0. For
			// example, args = {t} and annos = {loc} builds a node with child t and location loc.
			// Arrays shorter than one element throw ArrayIndexOutOfBoundsException.
			Object signedChildValue = (Object) args[locationIndex];
			locationIndex++;
			
			// The counter restarts because annotation indices count independently of child
			// indices.
			locationIndex = 0;
			
			Object locationValue = (Object) annos[locationIndex];
			locationIndex++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0(signedChildValue, locationValue);
		}
		
		@Override public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0";
		}

		@Override public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
			return NTypeSpecifier_c.nonterminalton;
		}

		@Override public String getTypeUnparse() {
			// Human-readable signature: result TypeSpecifier_c, built from a single '__signed__'
			// terminal.
			return " => top::TypeSpecifier_c ::= '__signed__' ";
		}


		@Override public int getChildCount() {
			return 1;
		}
		
		@Override public int getAnnoCount() {
			return 1;
		}

		@Override public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override public String[] getChildTypes() {
			return childTypes;
		}

		@Override public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}
	
	

	@Override public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Factory class for this production
	 */
	public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
		/**
		 * Factory method for this production
		 *
		 * @param originCtx the origin context (unused)
		 * @param children the single '__signed__' child
		 * @param annotations the location annotation
		 * @return a constructed node for this.
		 */
		@Override public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object children[], final Object annotations[]) {
			// The origin context is ignored; only the first child and the first annotation are
			// used.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0(children[0], annotations[0]);
		}
		
		@Override public final AppTypeRep getType() {
			// Curried description: a one-child function with one named annotation, "location",
			// applied to the CPP_Signed_t child type, then to Location, giving TypeSpecifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Signed_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
		}
		
		@Override public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0";
		}
	}
	/**
	 * Number of local attributes
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0;

	/**
	 * Names of the local attributes on this production.
	 */
	public static final String[] occurs_local= new String[num_local_attrs];

	/**
	 * One slot for every synthesized attribute on TypeSpecifier_c; only the two set in
	 * initProductionAttributeDefinitions are filled here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];

	/**
	 * One row for the single child; the row itself stays null unless something assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	// attribute access methods
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	/**
	 * Parallel to localAttributes, indexed the same way by local attribute number.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	/**
	 * One row per local attribute, read through getLocalInheritedAttributes.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];


	/**
	 * Shared by all nodes and returned by getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];
	/**
	 * Read by getLocalIsForward; every entry starts false.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Inherited attribute context type variables for the children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};

	/**
	 * Inherited attribute context type variables for the local attributes.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	@Override public Node evalUndecorate(final DecoratedNode context) {
		
		// No per-decoration state lives in this node, so the plain node is its own undecorated
		// form.
		return this;
	}

	/**
	 * Fills static slots shared by every node of this production; getSynthesized returns null for
	 * these attributes until it has run.
	 */
	static void initProductionAttributeDefinitions() {
		
    	{
    		// The '__signed__' keyword contributes no entries to realTypeSpecifiers, so this slot
    		// yields the empty list.
    		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
    			@Override public final Object eval(final DecoratedNode context) {
    				final OriginContext originCtx = context.originCtx;
    				
    				return ConsCell.nil;
    			}
    		};
    		
    	}
    
    	{
    		// preTypeSpecifiers gets a one-element list whose single string is "signed".
    		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
    			@Override public final Object eval(final DecoratedNode context) {
    				final OriginContext originCtx = context.originCtx;
    				
    				return new ConsCell((Object) new StringCatter("signed"), ConsCell.nil);
    			}
    		};
    		
    	}
    
	}

}
