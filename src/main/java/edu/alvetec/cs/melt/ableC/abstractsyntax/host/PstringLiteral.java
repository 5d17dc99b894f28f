/*
 * Defines the abstract-syntax node for a string literal expression, holding one child, the
 * literal's text, plus a location annotation. Per-production attribute tables are static arrays
 * shared by every instance; initProductionAttributeDefinitions fills them with Lazy evaluators
 * that a DecoratedNode calls with itself as context. The collection attributes errors,
 * globalDecls, functionDecls, defs and freeVariables get an empty-list base, pp prints the text,
 * typerep builds a char array type and isSimple is true. The nested Prodleton rebuilds nodes from
 * reflected ASTs or raw arrays, and Factory builds them from child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Ptext;

public final class PstringLiteral extends NExpr {
	/**
	 * Index of the single child l, used by getChild, getChildLazy and reify's trace exception.
	 */
	public static final int i_l = 0;
	/**
	 * One entry per child; the only entry is null.
	 */
	public static final String[] childTypes = {null};
	/**
	 * Size of every per-local table below, taken from Init; index key passed to the local
	 * accessors must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_stringLiteral;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	/**
	 * Filled with zeros by Java and not written here.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the unevaluated child or, after getChild_l has run once, the resolved
	 * StringCatter.
	 */
	private Object child_l;
	
	/**
	 * The origin argument is accepted but neither stored here nor handed to the super constructor;
	 * only the uniqueness flag and location reach NExpr.
	 */
	public PstringLiteral(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_l = c_l;
	}
	
	public PstringLiteral(final NOriginInfo origin, final Object c_l, final Object a_silver_core_location) {
		this(origin, false, c_l, a_silver_core_location);
	}
	
	public PstringLiteral(final boolean isUniqueInvocation, final Object c_l, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_l, a_silver_core_location);
	}
	
	public PstringLiteral(final Object c_l, final Object a_silver_core_location) {
		this(null, c_l, a_silver_core_location);
	}
	
	/**
	 * Resolves the stored value with Util.demand, casts it to StringCatter and writes it back into
	 * child_l, so later calls and getChildLazy see the resolved value.
	 */
	public final StringCatter getChild_l() {
		final StringCatter result = (StringCatter) Util.demand(this.child_l);
		this.child_l = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Any index other than i_l yields null rather than throwing.
		switch (index) {
		case i_l : return getChild_l();
		default : return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the field as stored, which may still be unresolved if getChild_l has not yet
		// been called.
		case i_l : return this.child_l;
		default : return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default : return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	};

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Returns the node itself instead of rebuilding one from its children.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * Must agree with evalForward: because this reports false, evalForward is never expected to
	 * run and throws if it does.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral erroneously claimed to forward");
	}

	@Override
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

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	
	static void initProductionAttributeDefinitions() {
		// The host attribute rebuilds an equivalent stringLiteral: the child is passed as-is and
		// lazily, and the location is wrapped in a Thunk so it is read only when demanded.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
            public final Object eval(final DecoratedNode context){
                final OriginContext originCtx = context.originCtx;
                return new PstringLiteral(false, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Takes the location annotation of the Alocation returned by
                        // PgetTermThatWasDecorated for this context.
                        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                    }
                }));
            }
        };

		// The collection object is created only when the slot is empty, so an object already
		// placed in the slot is reused and not replaced; setBase is then applied to whichever
		// object is present.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			((Object[]) synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base contribution is mempty of the list Plus monoid, so this literal itself
				// adds no errors.
				return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			((Object[]) synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Empty base list: the literal adds no global declarations of its own.
				return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			((Object[]) synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Empty base list: the literal adds no function declarations.
				return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			((Object[]) synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Empty base list: the literal adds no environment definitions.
				return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			((Object[]) synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Empty base list: the literal refers to no variables.
				return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The pretty-print is the literal's stored text, passed lazily and unchanged.
				return new Ptext(false, context.childAsIsLazy(0));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds an array type whose element is a built-in signed char, with no qualifiers
				// on the array, a normal size kind and an incomplete size, so the literal's type
				// carries no length.
				return new ParrayType(false
					, new PbuiltinType(false
						, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The element's qualifiers come from folding an empty list,
								// evaluated only when the thunk is demanded.
								return PfoldQualifier.invoke(new OriginContext(context.getNode(), null), ConsCell.nil);
							}
						})
						, new PsignedType(false, new PcharType(false)))
					, new PnilQualifier(false)
					, new PnormalArraySize(false)
					, new PincompleteArrayType(false));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isSimple__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A string literal is always reported as simple, independent of its content.
				return true;
			}
		};
	}
	
	/**
	 * Single shared Prodleton instance returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PstringLiteral> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PstringLiteral> {
		@Override
		public PstringLiteral reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so the two arrays must have equal length.
			assert annotationNames.length == annotationASTs.length;
			
			// Position of the location annotation in annotationASTs; it is the only annotation.
			final int ia_silver_core_location = 0;
			
			{
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
		
				// Fails when the requested result type cannot be unified with Expr, before any
				// child is examined.
				if (!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral AST.");
			}
			
			// checking children lengths
			if (childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral expected 1 child(ren), but got " + childASTs.length + ".");
			
			// checking annotations
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares order and length, so exactly one annotation named
			// silver:core:location is accepted; an empty or extra annotation list is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				
			Object c_l = null;
			Object a_silver_core_location;
			try {
				// The child is reified as a String; a failure is rethrown as
				// ChildReifyTraceException naming child l at position 0 of 1.
				c_l = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
				a_silver_core_location = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral", "l", 1, 0, e);
			}
			
			try {
				// A failure reifying the location is rethrown with the annotation's name for the
				// trace.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral", "silver:core:location", e);
			}
		
			return new PstringLiteral(c_l, a_silver_core_location);
		}
		
		@Override
		public PstringLiteral constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are separate arrays, each read from index 0, so the counter
			// is reset to 0 before the annotation is read.
			int counter = 0;
			final Object c_l = children[counter++];
			
			counter = 0;
			final Object a_silver_core_location = annos[counter++];
			
			return new PstringLiteral(c_l, a_silver_core_location);
		}
		
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Signature text of the production: one String child named l producing an Expr.
			return "top::Expr ::= l::String ";
		}
		
		@Override
		public int getChildCount() {
			// Must match getNumberOfChildren and the single-child check in reify.
			return 1;
		}
		
		/**
		 * One annotation, location, matching the expected names in reify.
		 */
		@Override
		public int getAnnoCount() {
			return 1;
		}
		
		@Override
		public String[] getOccursInh()  {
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
	public RTTIManager.Prodleton<PstringLiteral> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Expects children[0] to be the literal text and annotations[0] the location; other
			// entries are ignored.
			return new PstringLiteral(children[0], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried function type built from the inside out: the function constructor applied
			// first to the String child, then to the Location taken by the named parameter
			// location, then to the Expr result.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(1,
							new String[] {"location"}),
						new BaseTypeRep("String")),
					new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		
		@Override
		public final String toString() {
			// Shows the production's name rather than the default object text.
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral";
		}
	}
	
}
