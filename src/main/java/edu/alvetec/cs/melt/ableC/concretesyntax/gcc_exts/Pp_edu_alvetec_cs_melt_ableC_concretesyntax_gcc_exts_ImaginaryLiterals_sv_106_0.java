/*
 * Models one concrete-syntax production, a UnaryOp_c built from a single '__imag__' token child
 * plus a location annotation. The child is stored undemanded in operand and is forced and cached
 * the first time getChild__G_0 runs. All attribute tables are static and shared by every instance;
 * initProductionAttributeDefinitions fills the one synthesized rule, which turns the node into an
 * imagExpr over the inherited expr attribute. Prodleton rebuilds a node from a reflected AST after
 * checking type, child count and annotation names, while Factory and constructDirect build one
 * straight from child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.Lazy;
import common.Node;
import common.OriginContext;
import common.RTTIManager;

import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c;

import silver.core.NOriginInfo;

//top::UnaryOp_c ::= '__imag__'
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0 extends NUnaryOp_c {
		//constants
		public static final int i__G_0 = 0;
	
		//child types
		public static final String[] childTypes = {null};
	
		/**
		 * Sizes every per-local array below, so all of them share this length; if the count is
		 * zero they are empty, and any key passed to the local getters throws.
		 */
		public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0;
		public static final String[] occurs_local = new String[num_local_attrs];
	
		//referenced childred (in case we need to eval undecorated)
		private Object operand;
	
	  //attribute lists
	  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
		/**
		 * One row per child, indexed by i__G_0; the row itself is never assigned in this class, so
		 * lookups return null.
		 */
		public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	  /**
	   * Sized by the nonterminal's inherited-attribute count but left empty, since hasForward is
	   * false.
	   */
	  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	  
	  public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	  //used for the context type variables. -1 is for undecorated references
		public static final int[] childInhContextTypeVars = {-1};
		/**
		 * Every entry stays 0, because no local attributes are declared here.
		 */
		public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
		//constructors
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0 (final NOriginInfo origin, final boolean isUniqueInvocation, final Object operand, final Object location) {
			// Only the uniqueness flag and location reach the superclass; origin is accepted but
			// not stored.
			super(isUniqueInvocation, location);
		
			// May hold a thunk or an already computed value; getChild__G_0 decides which by
			// demanding it.
			this.operand = operand;
		}

		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0 (final NOriginInfo origin, final Object operand, final Object location) {
			// Defaults isUniqueInvocation to false.
			this(origin, false, operand, location);
		}
		
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0 (final boolean isUniqueInvocation, final Object operand, final Object location) {
			// Defaults origin to null.
			this(null,  isUniqueInvocation,   operand,   location);
		}
		
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0 (final Object operand, final Object location) {
			// Defaults both origin to null and isUniqueInvocation to false.
			this(null,   operand,   location);
		}
	
		//field getters
		public final TGNU_UUImagUU_t getChild__G_0() {
			// Demanding a plain value returns it unchanged, so repeated calls are cheap after the
			// first.
			TGNU_UUImagUU_t result = (TGNU_UUImagUU_t) common.Util.demand(operand);
			// Overwrites the thunk, so getChildLazy afterwards returns the demanded token rather
			// than the thunk.
			operand = result; //cache the demanded value
			return result;
		}
	
		//child getters
	  public Object getChild(final int index) {
	  	// Index 0 is the only child; any other index yields null rather than an exception.
	  	switch(index) {
	  		case i__G_0 :
	  			return getChild__G_0();
	  		default :
	  			return null;
	  	}
	  }
		public Object getChildLazy(final int index) {
	  	switch(index) {
	  		case i__G_0 :
	  			// Returns the raw field without forcing it, which may be a thunk or the cached
	  			// token.
	  			return operand;
	  		default :
	  			return null;
	  	}
	  }
	  /**
	   * No child has a declaration site, so every index returns null.
	   */
	  public Lazy getChildDecSite(final int index) {
	  	switch(index) {
	  		default:
	  			return null;
	  	}
	}
	
		//infrastructure
		public final int getNumberOfChildren() {
			return 1;
		}
		
	
		//attribute getters
		public Lazy getSynthesized(final int index) {
			// Reads the shared static table; the ast slot is null until
			// initProductionAttributeDefinitions has run.
			return synthesizedAttributes[index];
		}
	
		public Lazy[] getLocalInheritedAttributes(final int key) {
			return localInheritedAttributes[key];
		}
	
		public Lazy[] getChildInheritedAttributes(final int key) {
			return childInheritedAttributes[key];
		}
	
		/**
		 * The node holds no decoration state of its own, so undecorating yields the node itself.
		 */
		public Node evalUndecorate(final common.DecoratedNode context) {
			return this;
		}
	
	  public boolean hasForward() {
			return false;
		}
	
	  public Node evalForward(final common.DecoratedNode context) {
	    // Reached only if a caller ignores hasForward, which always returns false here.
	    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
			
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
		
		/**
		 * Indexes occurs_local, whose entries are never set in this class, so any valid index
		 * returns null.
		 */
		public final String getNameOfLocalAttr(final int index) {
			return occurs_local[index];
		}
	
	
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0";
		}
	
		/**
		 * Builds a fresh type representation on each call.
		 */
		public final common.TypeRep getType() {
			return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
		}
	
		/**
		 * Must run before any instance is decorated, since it populates the static ast rule used
		 * by all of them.
		 */
		static void initProductionAttributeDefinitions() {
	
			//synthesized attributes
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] =
				new Lazy() {
			
				@Override
			  public final Object eval(final common.DecoratedNode context) {
		//top.ast = imagExpr(top.expr) at the location of the decorated term
				final OriginContext originCtx = context.originCtx;
				// The expr attribute is passed lazily from the decorating context, and the
				// location is wrapped in a thunk so it is computed only if the resulting PimagExpr
				// asks for it.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PimagExpr((boolean)false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c), new common.Thunk(new common.Thunk.Evaluable<Object>(){
					public final Object eval() {
						// Recovers the undecorated term behind the context and reads its location
						// annotation; the cast assumes the term carries that annotation.
						return ((silver.core.Alocation) ((Object)silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}}));
			}
		};
	}

	/**
	 * Single shared instance, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0> {
	
			public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
				// Checked only when Java assertions are enabled; otherwise mismatched lengths pass
				// through.
				assert annotationNames.length == annotationASTs.length;
	
				//should be single value
				final int locationIndex = 0;
	
				//Type check
				final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
				// Unification lets a resultType with type variables match this production's
				// UnaryOp_c.
				if (!common.TypeRep.unify(resultType, givenType)) {
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0 AST.");
				}
	
				//Check non-terminal children
				if (childASTs.length != 1)
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0 expected 1 child(ren), but got " + childASTs.length + ".");
	
	
				// Arrays.equals demands exactly one name in this order, so a missing, extra or
				// renamed annotation is rejected.
				final String[] expectedAnnotationNames = {"silver:core:location"};
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
				
				Object operand = null;
				Object location = null;
				
				try {
					// A failure is rethrown with the production name, child name and position (1
					// expected, index 0) for tracing.
					operand = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UUImagUU_t"), childASTs[0]);
					} catch (common.exceptions.SilverException ex) {
							throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0", "_G_0", 1, 0, ex);
				}
				try {
					// Errors here are rethrown naming the annotation that failed.
					location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				} catch (common.exceptions.SilverException ex) {
					throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0", "silver:core:location", ex);
				}
				// The two-argument constructor leaves origin null and isUniqueInvocation false.
				return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0(operand, location);
	
			}
	
			/**
			 * Ignores any array entries past index 0; fewer than one entry in either array throws
			 * ArrayIndexOutOfBoundsException.
			 */
			public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0 constructDirect(final Object[] children, final Object[] annos) {
				int counter = 0;
				final Object operand = (Object)children[counter++];
				// Reset so annos is read from its own start rather than continuing from the
				// children count.
				counter = 0;
				final Object location = (Object)annos[counter++];
				return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0(operand, location);
			}
			
	  	public String getName() {
	  		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0";
	  	}
			
			/**
			 * Links the production to its nonterminal's shared runtime type record.
			 */
			public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
				return NUnaryOp_c.nonterminalton;
			}
			
			public String getTypeUnparse() {
				// Human-readable signature used when reporting types.
				return " => top::UnaryOp_c ::= '__imag__' ";
			}

			public int getChildCount() {
				return 1;
			}
			
			public int getAnnoCount() {
				return 1;
			}

			/**
			 * Refers to the inherited-attribute name table that this class inherits rather than
			 * declares.
			 */
			public String[] getOccursInh() {
				return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0.occurs_inh;
			}

	  	public String[] getChildTypes() {
	  		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0.childTypes;
	  	}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0.childInheritedAttributes;
		}
	}
	
	/**
	 * Lets code holding only a node reach its production's reflection record.
	 */
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used to build this production from argument arrays.
	 */
	public static final common.NodeFactory<NUnaryOp_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NUnaryOp_c> {
		public final NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes only index 0 of each array; origin context is not forwarded.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0(children[0], annotations[0]);
		}

		public final common.AppTypeRep getType() {
			// Encodes a function of one positional child (GNU_UUImagUU_t) and one named annotation
			// (location) returning UnaryOp_c; each nested AppTypeRep applies the next argument
			// type, so the innermost is the function and the outermost adds the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UUImagUU_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
		}
		
		public final String toString() {
			// Same qualified name as getName, so printed factories and nodes match.
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0";
		}
	}
}
