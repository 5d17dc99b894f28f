/*
 * Defines the childless Type production listCtrType, the list type constructor, which prints as
 * "[]" and has kind * -> *. Static tables hold this production's attribute equations, and the
 * instance accessors only index into them. initProductionAttributeDefinitions fills the
 * synthesized slots; before it runs they are null. The unify equation decorates the inherited
 * unifyWith type and walks its forward chain. It returns an empty substitution when it reaches
 * another listCtrType node, and an error substitution otherwise. Prodleton and Factory each build
 * a fresh instance, for reification from an AST and for function-style invocation.
 */
package silver.compiler.modification.list;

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
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.CAfreeFlexibleVars;
import silver.compiler.definition.type.CAfreeSkolemVars;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.ParrowKind;
import silver.compiler.definition.type.PstarKind;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlistCtrType extends NType {

	/* Definitions of RTTI for Productions */

	public static final String[] childTypes = new String[] {};

	/*
	 * Number of attributes to allocate
	 */

	public static final int num_local_attrs = silver.compiler.modification.list.Init.count_local__ON__silver_compiler_modification_list_listCtrType;

	/* Attribute occurences; used for demand/debugging */

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the attribute numbers in silver.compiler.definition.type.Init and sized by
	 * num_syn_attrs, which this class uses without declaring it. Any slot that
	 * initProductionAttributeDefinitions does not assign stays null, and getSynthesized then
	 * returns null for it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Zero-length because the production has no children, so getChildInheritedAttributes fails
	 * with ArrayIndexOutOfBoundsException for every key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	/**
	 * This and the other local tables share the length num_local_attrs, so one key indexes all of
	 * them consistently.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[0];

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];



	/* Constructors */

	public PlistCtrType(final NOriginInfo origin, final boolean isUniqueInvocation) {
		// The origin argument is not kept; only the uniqueness flag is passed on to NType.
		super(isUniqueInvocation);
	}

	public PlistCtrType(final NOriginInfo origin) {
		// Each shorter constructor forwards here, defaulting the uniqueness flag to false.
		this(origin, false);
	}

	public PlistCtrType(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PlistCtrType() {
		// Chains through the origin-only constructor, giving a null origin and a false uniqueness
		// flag.
		this(null);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object getChild(final int index) {
		// With no children, every index falls to the default and yields null.
		switch(index) {
			default:
				return null;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object getChildLazy(final int index) {
		// Same as getChild: no index has a lazy child, so the result is always null.
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// The index must be an attribute number below num_syn_attrs, or the array access throws.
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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// There are no children to strip of decoration, so the node stands for its own undecorated
		// form.
		return this;
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, the unify loop below stops at a node of this production
		// instead of stepping to its forward.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward; it reports an internal inconsistency rather
		// than returning a node.
		throw new SilverInternalError("Production silver:compiler:modification:list:listCtrType erroneously claimed to forward");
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

	/* For overriding */
	@Override
	public String getName() {
		return "silver:compiler:modification:list:listCtrType";
	}

	@Override
	public final TypeRep getType() {
		// A fresh BaseTypeRep is built on every call, naming the Type nonterminal.
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}

	// Local and child attribute Definitions

	static void initProductionAttributeDefinitions() {
		// The constructor has no type variables inside it, so substitution and flat renaming both
		// return a new, identical listCtrType.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return new PlistCtrType(false);
			}
		};
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return new PlistCtrType(false);
			}
		};
		// No variables can occur in a bare constructor, so the free-variable list is the empty
		// list.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return ConsCell.nil;
			}
		};
		// The slot is created only when still null, so a collection attribute that is already in
		// place keeps its existing state. setBase then gives it an empty-list base value.
		if(synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] == null) {
			synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = new CAfreeSkolemVars(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type);
		}

		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type]).setBase(new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return ConsCell.nil;
			}
		});
		// Built the same way as freeSkolemVars: the slot is created once if missing, then its base
		// is set to the empty list.
		if(synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] == null) {
			synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = new CAfreeFlexibleVars(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type);
		}

		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type]).setBase(new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return ConsCell.nil;
			}
		});
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				// The pretty-printed form of the bare list constructor, used where a Type is shown
				// to the user.
				return new StringCatter("[]");
			}
		};
		// This flag and the next three are all false for the list constructor, whatever the
		// context.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return false;
			}
		};
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return false;
			}
		};
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return false;
			}
		};
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return false;
			}
		};
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				// The kind * -> * means the constructor takes one type argument and yields a type,
				// for example an element type giving a list of that type.
				return new ParrowKind(false, new PstarKind(false), new PstarKind(false));
			}
		};
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				// The whole unify result is deferred in thunks, so nothing is matched until the
				// substitution is demanded.
				return (silver.compiler.definition.type.NSubstitution)new Thunk(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
					public final silver.compiler.definition.type.NSubstitution eval() {
	
		// The other side of the unification comes from the inherited unifyWith attribute. It is
		// read only when the match below forces this thunk.
		final Thunk<silver.compiler.definition.type.NType> matchExpr = new Thunk(new Thunk.Evaluable<silver.compiler.definition.type.NType>() {
			public final silver.compiler.definition.type.NType eval() {
				return (silver.compiler.definition.type.NType)context.inherited(silver.compiler.definition.type.Init.silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type);
			}
		});

		return ((silver.compiler.definition.type.NSubstitution)(new Thunk(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
			public final silver.compiler.definition.type.NSubstitution eval() {
				// Taken when the match finds no listCtrType. It builds the message "Tried to unify
				// List with " followed by the pretty-printed unifyWith type, and wraps it in an
				// error substitution.
				final Thunk<silver.compiler.definition.type.NSubstitution> matchFail = new Thunk(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
					public final silver.compiler.definition.type.NSubstitution eval() {
						return (silver.compiler.definition.type.NSubstitution)(new Thunk(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
							public final silver.compiler.definition.type.NSubstitution eval() {
								final Thunk<Object> errMessage = new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The Semigroup String append joins the fixed prefix with
										// a thunk of prettyType. The type is therefore printed
										// only when the message itself is needed.
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Tried to unify List with "), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return silver.compiler.definition.type.PprettyType.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.type.Init.silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type));
											}
										}) }, null);
									}
								});
	
								new Thunk(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
									public final silver.compiler.definition.type.NSubstitution eval() {
	
										return (silver.compiler.definition.type.NSubstitution)Util.<silver.compiler.definition.type.NSubstitution>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:list Type.sv:34:4\n")));
									}
								});

								// errMessage is passed as a thunk, so building the error
								// substitution does not format the text.
								return silver.compiler.definition.type.PerrorSubst.invoke(new OriginContext(context.getNode(), null), errMessage);
							}
						})).eval();
					}
				});
	
				// The scrutinee is the unifyWith type decorated with this node's context and no
				// inherited attributes. It is then passed to this pattern evaluator.
				return new PatternLazy<DecoratedNode, silver.compiler.definition.type.NSubstitution>() {
					@SuppressWarnings("unchecked")
					public final silver.compiler.definition.type.NSubstitution eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
						// The loop checks the current node's production and otherwise steps down
						// its forward chain. If unifyWith is itself listCtrType, the first pass
						// returns emptySubst. If a production forwards to listCtrType, one forward
						// step reaches the match. A non-forwarding type of any other production
						// ends in matchFail.
						while(true) {
							final DecoratedNode scrutinee = scrutineeIter;
							final Node scrutineeNode = scrutinee.getNode();
							if(scrutineeNode instanceof silver.compiler.modification.list.PlistCtrType) {
								return silver.compiler.definition.type.PemptySubst.invoke(new OriginContext(context.getNode(), null));
							}
							// Stops the walk at the first node that cannot forward, so the loop
							// always ends once the chain runs out.
							if(!scrutineeIter.getNode().hasForward()) {
								return matchFail.eval();
							}
							// Moves to the forwarded tree so that productions defined by
							// forwarding can still unify with the list constructor.
							scrutineeIter = scrutineeIter.forward();
						}
					}
				}.eval(context, ((silver.compiler.definition.type.NType)(matchExpr.eval())).decorate(context, (Lazy[])null));
			}
		})).eval());
	
					}
				}).eval();
			}
		};

	}

	/**
	 * A single shared reflection descriptor for this production, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PlistCtrType> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PlistCtrType> {
		@Override
		public PlistCtrType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reify accepts only a Type result, zero child ASTs and no annotations. Any other
			// shape raises a SilverError that names this production.
			assert annotationNames.length == annotationASTs.length;
			TypeRep t = new BaseTypeRep("silver:compiler:definition:type:Type");
			// Unifying checks that the caller asked for a Type. For example, a resultType of
			// String fails here before the child count is checked.
			if(!TypeRep.unify(resultType, t)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + t.toString() + " production silver:compiler:modification:list:listCtrType AST.");
			}
			if(childASTs.length != 0)
				throw new SilverError("Production silver:compiler:modification:list:listCtrType expected 0 child(ren), but got " + childASTs.length + ".");
			String[] correctAnnoNames = new String[0];
			// Arrays.equals against an empty array means that even a single annotation name is
			// rejected.
			if(!Arrays.equals(annotationNames, correctAnnoNames))
				throw new SilverError("Production silver:compiler:modification:list:listCtrType expected " + Util.namesToString(correctAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			return new PlistCtrType();
		}
		@Override
		public PlistCtrType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			// Children and annotations are ignored because the production has none, so every call
			// gives a new default instance.
			return new PlistCtrType();
		}
		public String getName() {
			return "silver:compiler:modification:list:listCtrType";
		}
		public RTTIManager.Nonterminalton<NType> getNonterminalton() {
			return NType.nonterminalton;
		}
		public String getTypeUnparse() {
			// The signature shows a Type result with an empty child list after the arrow.
			return "top::Type ::= ";
		}
		public int getChildCount() {
			return 0;
		}
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so the array comes from the inherited
			// scope.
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
	public RTTIManager.Prodleton<PlistCtrType> getProdleton() {
		return prodleton;
	}

	/**
	 * Lets the production be called like a function value that returns an NType.
	 */
	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		/**
		 * The children and annotations arrays are not read, and the originCtx is not passed on to
		 * the new node.
		 */
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlistCtrType();
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a zero-argument function type whose result is the Type nonterminal,
			// matching the empty child list.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		@Override
		public final String toString() {
			// Uses the same fully qualified production name as getName, so printed factories and
			// nodes refer to the production the same way.
			return "silver:compiler:modification:list:listCtrType";
		}

	}
}
