/*
 * Defines a tree node for an expression that holds a single string child and carries a location
 * annotation. The shared static tables are filled by initProductionAttributeDefinitions, and
 * getSynthesized, getLocal and related lookups read them. In those tables, host rebuilds the node
 * with the same child and the location of the decorated term, and pp prints the string unchanged.
 * typerep always yields a PerrorType, isLValue is false, and the errors, globalDecls,
 * functionDecls, defs and freeVariables collections start from an empty list. Prodleton rebuilds
 * the node from an AST after checking its shape, and Factory builds it from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Ptext;

public final class PtxtExpr extends NExpr {
	/**
	 * Index of the only child; getChild and getChildLazy accept just this value, 0.
	 */
	public static final int i_txt = 0; 
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_txtExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init slot numbers for Expr and shared by every instance; each slot is null
	 * until initProductionAttributeDefinitions stores a Lazy in it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row for the single child; nothing in this class fills the row, so it stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	/**
	 * Java initialises every entry to false, and nothing here sets one to true.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated value or, after getChild_txt has run once, the demanded
	 * StringCatter that replaced it.
	 */
	private Object child_txt;
	 /**
	  * The location goes to the NExpr constructor; only the text child is kept in this class.
	  */
	 public PtxtExpr( final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_txt , final Object a_silver_core_location  ) {
	 	super(isUniqueInvocation, a_silver_core_location );
	 	child_txt = c_txt ;
	 
	 }
 
 	 /**
 	  * Defaults isUniqueInvocation to false.
 	  */
 	 public PtxtExpr( final NOriginInfo origin, final Object c_txt , final Object a_silver_core_location  ) {
 		this(origin, false, c_txt, a_silver_core_location );
 	}
 
 	/**
 	 * Passes a null origin.
 	 */
 	public PtxtExpr(final boolean isUniqueInvocation, final Object c_txt , final Object a_silver_core_location  ) {
 	 	this(null, isUniqueInvocation, c_txt, a_silver_core_location );
 	}
	 /**
	  * Chains through the constructor above, so it ends in the full constructor with a null origin
	  * and isUniqueInvocation false.
	  */
	 public PtxtExpr( final Object c_txt , final Object a_silver_core_location  ) {
	 	this(null, c_txt, a_silver_core_location );
	}


	// Child access Methods
	public final StringCatter getChild_txt() {
		// Util.demand forces the value if it is still pending; the cast throws ClassCastException
		// if the result is not a StringCatter.
		final StringCatter result = (StringCatter) Util.demand(child_txt);
		// Caching the forced value means later calls return it without evaluating again.
		child_txt = result;
		return result;
	}
	// same as getChild_<type> but without casting
	public Object getChild(final int index) {
		// Any index other than 0 returns null rather than throwing.
		switch(index) {
			case 0:
				return this.getChild_txt();
			default:
				return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				// Returns the stored object unforced, so the caller gets either the pending value
				// or the cached StringCatter, depending on whether getChild_txt has run.
				return child_txt;
			default:
				return null;
		}
	}
	// Decorated Node Child Access Methods
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
			default:
				return null;
		}
	}
	
	// number of children
	public final int getNumberOfChildren() {
		return 1;
	}
	

	// select synthesized attributes
	public Lazy getSynthesized(final int index) {
		// Returns null for a slot that initProductionAttributeDefinitions did not set; an index
		// outside the table throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}
	
	
	// select inherited attributes
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
 	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Returns the node itself as the undecorated form.
		return this;
	}

	// does this node forward?  If so, evaluate
	public boolean hasForward() {
		// Because this returns false, callers that check it first never reach evalForward.
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:txtExpr erroneously claimed to forward");
	}
	// get access to inherited attributes inherited by forward from this production
	public Lazy[] getForwardInheritedAttributes() {
		// No entry of this array is assigned here, so every slot is null.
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
	
	public String getName() {
		// The same name appears in the Prodleton error messages, in Prodleton.getName and in
		// Factory.toString.
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:txtExpr";
	}
	public final TypeRep getType() {
		// Builds a new BaseTypeRep on every call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Plain slots are overwritten on each run. A collection slot gets a new collection object only
	 * when it is still null; its base is then set in either case, so an object already installed
	 * is kept.
	 */
	static void initProductionAttributeDefinitions() {
		// Define Synthesized attributes
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// childAsIsLazy(0) passes the text child on without forcing it, and the location
				// thunk runs only when the new node's location is demanded.
				return new PtxtExpr(false,context.childAsIsLazy(0), 
					new Thunk(new Thunk.Evaluable <Object> () {
						@Override
						public final Object eval() {
						// Takes the term that was decorated to produce this context and copies its
						// location annotation; the cast assumes that term is an Alocation.
						return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					})
				);
			}
		};
		// Creates the errors collection only if the slot is empty.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// mempty of the list monoid is the empty list, so the base adds no errors of
					// its own.
					return Util.<ConsCell>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
				}
			}
		);
		// globalDecls follows the same pattern as errors: create the collection only if it is
		// missing, then give it an empty-list base.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// An empty base means this node declares no global items of its own.
					return Util.<ConsCell>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
				}
			}
		);
		// The same pattern applies to functionDecls, with an empty-list base.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return Util.<ConsCell>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
				}
			}
		);
		// The defs collection gets an empty base, so the string adds no definitions to the
		// environment.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return Util.<ConsCell>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
				}
			}
		);
		// freeVariables starts empty because the text child holds no variable references that are
		// evaluated.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return Util.<ConsCell>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
				}
			}
		);
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Wraps the raw child in Ptext, so pretty printing outputs the string exactly as
				// stored.
				return new Ptext(false,context.childAsIsLazy(0));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Yields a new PerrorType whatever the text is.
				return new PerrorType(false);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A boolean constant, so no PtxtExpr reports itself as an lvalue.
				return false;
			}
		};
	}

	/**
	 * The single shared instance returned by getProdleton.
	 */
	public final static RTTIManager.Prodleton<PtxtExpr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtxtExpr> {
		public Prodleton() {
			super();
		}
		/**
		 * Checks run in a fixed order: type, child count, annotation names, then child and
		 * annotation reification. For example, two child ASTs fail with "expected 1 child(ren),
		 * but got 2." before any child is reified.
		 */
		public final PtxtExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Active only when the JVM runs with assertions enabled.
			assert( annotationNames.length == annotationASTs.length );
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep( "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" );
			// Unification fails when the requested result type cannot match Expr.
			if(!TypeRep.unify(resultType, givenType)) {throw new SilverError( "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:txtExpr AST.");}
			if(childASTs.length != 1)
				throw new SilverError( "Production edu:umn:cs:melt:ableC:abstractsyntax:host:txtExpr expected 1 child(ren), but got " + childASTs.length + "." );
			final String[] expectedAnnotationNames = new String[]{ "silver:core:location" };
			// Arrays.equals requires exactly one name, "silver:core:location", in that position;
			// an empty array fails, and the message reports "none".
			if( !java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError( "Production edu:umn:cs:melt:ableC:abstractsyntax:host:txtExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	
			Object
			c_txt = null;
			try {
				// The child must reify as a String. A failure is rewrapped with the production
				// name, the child name "txt", the child count 1 and index 0.
				c_txt = common.Reflection.reify(rules, new BaseTypeRep( "String" ), childASTs[ 0 ] );
			} catch (SilverException e) {
				throw new ChildReifyTraceException( "edu:umn:cs:melt:ableC:abstractsyntax:host:txtExpr", "txt", 1, 0, e);
			}
			Object
			a_silver_core_location = null;
			try {
				// The single annotation is read from index 0 and must reify as
				// silver:core:Location.
				a_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep( "silver:core:Location" ), annotationASTs[ 0 ] );
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException( "edu:umn:cs:melt:ableC:abstractsyntax:host:txtExpr", "silver:core:location", e);
			}
	
			// Goes through the two-argument constructor, so the origin is null and
			// isUniqueInvocation is false.
			return new PtxtExpr(c_txt , a_silver_core_location );
		}  
		public final PtxtExpr constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0], resets the counter, then reads annos[0]; entries beyond the first
			// are ignored, and empty arrays throw ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_txt = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PtxtExpr(c_txt , a_silver_core_location );
		}
		public String getName()  {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:txtExpr";
		}
		public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text: a node e of type Expr built from a String child named txt.
			return "e::Expr ::= txt::String ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}
	
		/**
		 * These accessors expose the static tables directly, so writes through them change the
		 * tables shared by every instance.
		 */
		public String[] getOccursInh() {return PtxtExpr.occurs_inh;}
		public String[] getChildTypes() {return PtxtExpr.childTypes;}
		public Lazy[][] getChildInheritedAttributes() {return PtxtExpr.childInheritedAttributes;}
	}
	public RTTIManager.Prodleton<PtxtExpr> getProdleton() {
		return prodleton;
	}
	// For factory
	public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> {
		/**
		 * originCtx is not passed on; only the first child and the first annotation are used.
		 */
		public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtxtExpr( (Object) children[0] , (Object) annotations[0] );
		}
		@Override
		public final common.AppTypeRep getType() {
			// Nested AppTypeRep applications describe a function with one positional String
			// argument and one named location argument of type silver:core:Location, returning
			// Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep( 1, new String[] { "location" }), new common.BaseTypeRep( "String" )), new common.BaseTypeRep( "silver:core:Location" )), new common.BaseTypeRep( "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" ));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:txtExpr";
		}
	}
}
